/*
 * Hands out fun facts from a string array resource, emoji-processed, in random order without
 * repeats: each draw removes the fact, and an empty list is reloaded. init must run before
 * getRandom; Solvevia calls it at startup and on refresh.
 */
package io.solvevia.android.utils;

import io.solvevia.android.R;

import java.util.ArrayList;
import java.util.Random;

public final class FunFactsHelper
{
	private static final class Impl
	{
		private final Random           rand;
		private final ArrayList<CharSequence> facts;

		Impl()
		{
			rand = new Random();
			facts = init();
		}

		CharSequence getRandom()
		{
			CharSequence fact;

			if(facts.isEmpty())
			{
				facts.addAll(init());

				// Returns an empty string when the resource array has no entries.
				if(facts.isEmpty())
					return "";
			}

			try
			{
				fact = facts.remove(rand.nextInt(facts.size()));
			}
			catch(IllegalArgumentException | IndexOutOfBoundsException e)
			{
				fact = "";
			}

			return fact;
		}

		private static ArrayList<CharSequence> init()
		{
			ArrayList<CharSequence> facts = new ArrayList<>();

			for(String fact : Resources.getStringArray(R.array.fun_facts))
				facts.add(EmojiHelper.treat(fact));

			return facts;
		}
	}

	private static Impl INSTANCE;

	public static CharSequence getRandom()
	{
		return INSTANCE.getRandom();
	}

	static void init()
	{
		INSTANCE = new Impl();
	}
}
