/*
 * Shows a list of Tree objects in a RecyclerView and hands each row's content to Tree.fill. The
 * adapter keeps the caller's list object itself rather than a copy.
 */
package io.solvevia.android.sections.donations;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.solvevia.android.R;
import io.solvevia.android.utils.Solvevia;

import java.util.ArrayList;

public class TreeAdapter extends RecyclerView.Adapter<TreeAdapter.ViewHolder>
{
	/**
	 * Same object the caller passed, so its size at call time decides how many rows getItemCount()
	 * reports.
	 */
	private final ArrayList<Tree> trees;

	public TreeAdapter(ArrayList<Tree> trees)
	{
		this.trees = trees;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		// Inflates with Solvevia.getContext() rather than parent.getContext().
		View view = LayoutInflater.from(Solvevia.getContext()).inflate(R.layout.donation_we_forest_item, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position)
	{
		// Each bind runs fill again, so a recycled row starts a new picture download every time it
		// is bound.
		trees.get(position).fill(holder.itemView);
	}

	@Override
	public int getItemCount()
	{
		return trees.size();
	}

	/**
	 * Caches no views; Tree.fill finds them by id on each bind.
	 */
	class ViewHolder extends RecyclerView.ViewHolder
	{
		ViewHolder(View itemView)
		{
			super(itemView);
		}
	}
}
