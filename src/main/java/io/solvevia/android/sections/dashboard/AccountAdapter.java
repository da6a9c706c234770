/*
 * Shows each e-mail account of an Account as a RecyclerView row with its provider icon and
 * address. The list is read once from getEmails() in the constructor. onCreateViewHolder inflates
 * an empty row, and onBindViewHolder looks up the icon and text views by id on every bind.
 */
package io.solvevia.android.sections.dashboard;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import io.solvevia.android.R;
import io.solvevia.android.accounts.Account;

import java.util.ArrayList;

public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.ViewHolder>
{
	/**
	 * Holds the same list object that getEmails() returned, and getItemCount() reports its current
	 * size.
	 */
	private ArrayList<Account.SimpleAccount> accounts;

	public AccountAdapter(Account account)
	{
		this.accounts = account.getEmails();
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_account_item, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position)
	{
		// RecyclerView passes a position below getItemCount(), so this index is in range while the
		// list is unchanged.
		Account.SimpleAccount account = accounts.get(position);
		((ImageView)holder.itemView.findViewById(R.id.icon)).setImageResource(account.provider.icon);
		((TextView)holder.itemView.findViewById(R.id.account)).setText(account.email);
	}

	@Override
	public int getItemCount()
	{
		return accounts.size();
	}

	/**
	 * Caches no child views, so every bind runs findViewById on the row again.
	 */
	class ViewHolder extends RecyclerView.ViewHolder
	{
		ViewHolder(View itemView)
		{
			super(itemView);
		}
	}
}
