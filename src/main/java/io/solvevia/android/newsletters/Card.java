/*
 * Contract for a card in the newsletters stack: it gives its layout, fills its view for a stack
 * position, and reacts to refresh, remove, left and right actions. Cards are Serializable and
 * Parcelable.
 */
package io.solvevia.android.newsletters;

import android.os.Parcelable;
import android.view.View;

import io.solvevia.android.stackview.StackView;

import java.io.Serializable;

public interface Card extends Serializable, Parcelable {

	int layout();

	int size();

	void fill(NewslettersActivity activity, View view, NewsletterAdapter adapter, StackView.Adapter.Position position);

    void stats(NewslettersActivity activity, NewsletterAdapter adapter, int toastId);

    void refresh(NewslettersActivity activity, NewsletterAdapter adapter);

	/**
	 * In the sharing card, swipe chooses whether the action is tracked as a swipe or a click.
	 */
	boolean remove(NewslettersActivity activity, NewsletterAdapter adapter, boolean swipe);

	boolean left(NewslettersActivity activity, NewsletterAdapter adapter, boolean swipe);

	boolean right(NewslettersActivity activity, NewsletterAdapter adapter, boolean swipe);

}
