/*
 * Maps Subscription objects to rows of the Subscription table and back. The constructor builds
 * three statement holders on the shared database handle: an INSERT OR REPLACE writer, a delete
 * matched on sender and email, and a delete of every row. Each write method runs in a begin,
 * mark-successful, end sequence. updateActionState builds its SQL on each call because its IN
 * lists vary in length. observeSubscriptions returns a Callable that reruns a filtered, ordered
 * SELECT and turns each row back into a Subscription.
 */
package io.solvevia.android.data.db;

import android.database.Cursor;

import androidx.room.b;
import androidx.room.c_2;
import androidx.room.j_2;
import androidx.room.m;
import androidx.room.n;
import androidx.room.q;

import c.r.a.f_2;

import io.solvevia.android.data.entity.Subscription;
import io.solvevia.android.data.entity.SubscriptionActionStateConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SubscriptionDao_Impl extends SubscriptionDao {
  private final j_2 __db;

  private final c_2<Subscription> __insertionAdapterOfSubscription;

  /**
   * One converter instance serves both directions: toInteger when binding actionState and
   * toSubscriptionActionState when reading rows back, so the stored integer codes must round-trip
   * through this pair.
   */
  private final SubscriptionActionStateConverter __subscriptionActionStateConverter = new SubscriptionActionStateConverter();

  private final b<Subscription> __deletionAdapterOfSubscription;

  private final q __preparedStmtOfDeleteAll;

  public SubscriptionDao_Impl(final j_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubscription = new c_2<Subscription>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides with an existing one on a uniqueness constraint
        // replaces it instead of failing, so re-inserting a subscription overwrites all seven
        // columns of that row.
        return "INSERT OR REPLACE INTO `Subscription` (`sender`,`email`,`count`,`name`,`openRate`,`invalidGrant`,`actionState`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(f_2 stmt, Subscription value) {
        if (value.getSender() == null) {
          stmt.a(1);
        } else {
          stmt.a(1, value.getSender());
        }
        if (value.getEmail() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getEmail());
        }
        stmt.a(3, value.getCount());
        if (value.getName() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.getName());
        }
        stmt.a(5, value.getOpenRate());
        final int _tmp;
        // The boolean is stored as 1 or 0; observeSubscriptions reads any nonzero value back as
        // true.
        _tmp = value.getInvalidGrant() ? 1 : 0;
        stmt.a(6, _tmp);
        stmt.a(7, __subscriptionActionStateConverter.toInteger(value.getActionState()));
      }
    };
    this.__deletionAdapterOfSubscription = new b<Subscription>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only on the sender and email pair, so the other fields of the passed
        // Subscription play no part in which row is deleted.
        return "DELETE FROM `Subscription` WHERE `sender` = ? AND `email` = ?";
      }

      @Override
      public void bind(f_2 stmt, Subscription value) {
        if (value.getSender() == null) {
          stmt.a(1);
        } else {
          stmt.a(1, value.getSender());
        }
        if (value.getEmail() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getEmail());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new q(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so this lowercase name refers to the same table
        // as the quoted `Subscription` used elsewhere.
        final String _query = "DELETE FROM subscription";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Subscription subscription) {
    __db.assertNotSuspendingTransaction();
    // Writes here follow one order: begin, run, mark successful, then end in finally. An exception
    // skips setTransactionSuccessful, so endTransaction runs with the transaction left unmarked.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubscription.insert(subscription);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Subscription> subscriptions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so a failing element leaves the entire batch
      // unmarked.
      __insertionAdapterOfSubscription.insert(subscriptions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSubscription(final Subscription... subscriptions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSubscription.handleMultiple(subscriptions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The reusable statement is acquired before the transaction opens and released in finally
    // after endTransaction, so it is returned even when the delete throws.
    final f_2 _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.n();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void update(final List<Subscription> subscriptions) {
    __db.beginTransaction();
    try {
      // Whatever super.update does runs inside the transaction opened here and is marked
      // successful only if it returns normally.
      super.update(subscriptions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSubscriptions(final List<Subscription> subscriptions) {
    __db.beginTransaction();
    try {
      super.deleteSubscriptions(subscriptions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateActionState(final List<String> senders, final List<String> emails,
      final int actionState) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = androidx.room.t.f_2.a();
    _stringBuilder.append("UPDATE Subscription SET actionState = ");
    _stringBuilder.append("?");
    // The two IN tests are independent, so a row matches when its sender is anywhere in senders
    // and its email anywhere in emails. For example, senders [a, b] with emails [x, y] also
    // updates a row (a, y), not only (a, x) and (b, y).
    _stringBuilder.append(" WHERE sender IN (");
    final int _inputSize = senders.size();
    androidx.room.t.f_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND email in (");
    final int _inputSize_1 = emails.size();
    androidx.room.t.f_2.a(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final f_2 _stmt = __db.compileStatement(_sql);
    // Positions follow the SQL order: actionState is 1, senders fill 2 through 1 + senders.size(),
    // and emails start at 2 + senders.size(). With senders [a, b] and emails [x], the senders land
    // at 2 and 3 and x lands at 4.
    int _argIndex = 1;
    _stmt.a(_argIndex, actionState);
    _argIndex = 2;
    for (String _item : senders) {
      if (_item == null) {
        _stmt.a(_argIndex);
      } else {
        _stmt.a(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 2 + _inputSize;
    for (String _item_1 : emails) {
      if (_item_1 == null) {
        _stmt.a(_argIndex);
      } else {
        _stmt.a(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // Compiling and binding happen before the transaction opens; only the write itself runs
    // between begin and end.
    __db.beginTransaction();
    try {
      _stmt.n();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public f.b.c_2<List<Subscription>> observeSubscriptions() {
    // Rows whose stored actionState is 1, 2 or 3 are left out. The rest sort by actionState
    // ascending, then by invalidGrant with 0 before 1, then by count highest first.
    final String _sql = "SELECT * FROM subscription WHERE actionState NOT IN (1, 2, 3) ORDER BY actionState, invalidGrant, count DESC";
    final m _statement = m.b(_sql, 0);
    // The Callable reruns the query and builds a new list on each call, reusing the one statement
    // object created above.
    return n.a(__db, false, new String[]{"subscription"}, new Callable<List<Subscription>>() {
      @Override
      public List<Subscription> call() {
        final Cursor _cursor = androidx.room.t.c_2.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSender = androidx.room.t.b.b(_cursor, "sender");
          final int _cursorIndexOfEmail = androidx.room.t.b.b(_cursor, "email");
          final int _cursorIndexOfCount = androidx.room.t.b.b(_cursor, "count");
          final int _cursorIndexOfName = androidx.room.t.b.b(_cursor, "name");
          final int _cursorIndexOfOpenRate = androidx.room.t.b.b(_cursor, "openRate");
          final int _cursorIndexOfInvalidGrant = androidx.room.t.b.b(_cursor, "invalidGrant");
          final int _cursorIndexOfActionState = androidx.room.t.b.b(_cursor, "actionState");
          // The list is presized to the cursor's row count; an empty result gives an empty list,
          // not null.
          final List<Subscription> _result = new ArrayList<Subscription>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Subscription _item;
            _item = new Subscription();
            final String _tmpSender;
            _tmpSender = _cursor.getString(_cursorIndexOfSender);
            _item.setSender(_tmpSender);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _item.setCount(_tmpCount);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final int _tmpOpenRate;
            _tmpOpenRate = _cursor.getInt(_cursorIndexOfOpenRate);
            _item.setOpenRate(_tmpOpenRate);
            final boolean _tmpInvalidGrant;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfInvalidGrant);
            _tmpInvalidGrant = _tmp != 0;
            _item.setInvalidGrant(_tmpInvalidGrant);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfActionState);
            _item.setActionState(__subscriptionActionStateConverter.toSubscriptionActionState(_tmp_1));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is released even if a row fails to convert.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is kept for the Callable's whole lifetime; _statement.b() runs only here,
        // when the Callable is finalized, not after each query.
        _statement.b();
      }
    });
  }
}
