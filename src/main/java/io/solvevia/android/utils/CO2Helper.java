/*
 * Formats CO2 amounts given in kilograms: below 1 kg as whole grams, otherwise as kilograms with
 * at most two decimals, through string resources processed by EmojiHelper.
 */
package io.solvevia.android.utils;

import io.solvevia.android.R;

import java.text.DecimalFormat;

public final class CO2Helper
{
	private static final double MAIL_2_CO2 = 0.01;
	private static final int KG_2_G = 1000;
	private static final DecimalFormat formater = new DecimalFormat("#.##");

	public static CharSequence co2(double amount)
	{
		CharSequence value;

		if(amount < 1)
			value = EmojiHelper.treat(R.string.full_co2_g, false, (int)(amount*KG_2_G));
		else
			value = EmojiHelper.treat(R.string.full_co2_kg, false, formater.format(amount));

		return value;
	}

	public static String value(double amount)
	{
        return (amount < 1) ? String.valueOf((int) (amount * KG_2_G)) : formater.format(amount);
	}

	public static String simpleValue(double amount)
	{
		return formater.format(amount);
	}

	public static CharSequence label(double amount, boolean isFree)
	{
        if(isFree)
            return EmojiHelper.treat(Resources.getQuantityString((amount < 1) ? R.plurals.co2_free_g : R.plurals.co2_free_kg, (int) (amount * KG_2_G)));
        else
			return EmojiHelper.treat((amount < 1) ? R.string.co2_g : R.string.co2_kg, false);
	}

	/**
	 * Each mail counts as 0.01 kg, so 250 mails give 2.5.
	 */
	public static double fromMails(int amount)
	{
		return MAIL_2_CO2 * amount;
	}
}
