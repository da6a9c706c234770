/*
 * Stores the user record and its statistics and reads them back. The constructor builds two INSERT
 * OR REPLACE writers and an UPDATE writer for User, plus three whole-table deletes. The User
 * writer flattens the account list to a string through AccountConverter. The Stats writer flattens
 * its nested StatsSubscription, Deleted and StatsOrders objects into columns. Each write method
 * runs in a begin, mark-successful, end transaction. getUser reads one row directly, while
 * observeUser and observeUserStats return Callables that rerun a LIMIT 1 query and rebuild the
 * object, turning all-NULL column groups back into null nested objects.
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

import io.solvevia.android.data.entity.Account;
import io.solvevia.android.data.entity.AccountConverter;
import io.solvevia.android.data.entity.Deleted;
import io.solvevia.android.data.entity.Stats;
import io.solvevia.android.data.entity.StatsOrders;
import io.solvevia.android.data.entity.StatsSubscription;
import io.solvevia.android.data.entity.Subscription;
import io.solvevia.android.data.entity.SubscriptionConverter;
import io.solvevia.android.data.entity.User;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class UserDao_Impl extends UserDao {
  private final j_2 __db;

  private final c_2<User> __insertionAdapterOfUser;

  private final c_2<Stats> __insertionAdapterOfStats;

  /**
   * The insert and update binders use listToString and both User readers use stringToList, so the
   * stored text format for accounts is whatever this pair agrees on.
   */
  private final AccountConverter __accountConverter = new AccountConverter();

  private final b<User> __updateAdapterOfUser;

  /**
   * Turns the worst subscription list into one column on insert and back into a list in
   * observeUserStats.
   */
  private final SubscriptionConverter __subscriptionConverter = new SubscriptionConverter();

  private final q __preparedStmtOfDeleteAllUsers;

  private final q __preparedStmtOfDeleteAllAccounts;

  private final q __preparedStmtOfDeleteAllStats;

  public UserDao_Impl(final j_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new c_2<User>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an id of 0 reaches the table as NULL rather
        // than 0. Any other id is written as given and, with OR REPLACE, overwrites a row it
        // collides with on a uniqueness constraint.
        return "INSERT OR REPLACE INTO `User` (`id`,`firstname`,`lastname`,`birthYear`,`accounts`,`token`,`hash`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(f_2 stmt, User value) {
        stmt.a(1, value.getId());
        if (value.getFirstName() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.getLastName());
        }
        stmt.a(4, value.getBirthYear());
        final String _tmp;
        // The account list is stored as one string; if the converter returns null, position 5
        // takes the one-argument form like the other null values.
        _tmp = __accountConverter.listToString(value.getAccounts());
        if (_tmp == null) {
          stmt.a(5);
        } else {
          stmt.a(5, _tmp);
        }
        if (value.getToken() == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.getToken());
        }
        if (value.getHash() == null) {
          stmt.a(7);
        } else {
          stmt.a(7, value.getHash());
        }
      }
    };
    this.__insertionAdapterOfStats = new c_2<Stats>(__db) {
      @Override
      public String createQuery() {
        // Stats is flattened into columns. Positions 2 to 6 come from the nested subscriptions
        // object, with done and doing taken from its Deleted. Positions 7 and 8 come from orders.
        // The id again passes through nullif, so 0 becomes NULL.
        return "INSERT OR REPLACE INTO `Stats` (`id`,`blocked`,`co2Subscriptions`,`worst`,`done`,`doing`,`count`,`co2Orders`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(f_2 stmt, Stats value) {
        stmt.a(1, value.getId());
        final StatsSubscription _tmpSubscriptions;
        _tmpSubscriptions = value.getSubscriptions();
        // A null subscriptions object sends positions 2 to 6 through the one-argument form, and a
        // null Deleted does the same for 5 and 6 only. observeUserStats rebuilds a group as a null
        // object only when every column in it is NULL.
        if (_tmpSubscriptions != null) {
          stmt.a(2, _tmpSubscriptions.getBlocked());
          stmt.a(3, _tmpSubscriptions.getCo2Subscriptions());
          final String _tmp;
          _tmp = __subscriptionConverter.listToString(_tmpSubscriptions.getWorst());
          if (_tmp == null) {
            stmt.a(4);
          } else {
            stmt.a(4, _tmp);
          }
          final Deleted _tmpDeleted;
          _tmpDeleted = _tmpSubscriptions.getDeleted();
          if (_tmpDeleted != null) {
            stmt.a(5, _tmpDeleted.getDone());
            stmt.a(6, _tmpDeleted.getDoing());
          } else {
            stmt.a(5);
            stmt.a(6);
          }
        } else {
          stmt.a(2);
          stmt.a(3);
          stmt.a(4);
          stmt.a(5);
          stmt.a(6);
        }
        final StatsOrders _tmpOrders;
        _tmpOrders = value.getOrders();
        // Orders map to count and co2Orders; a null orders object sends both through the
        // one-argument form.
        if (_tmpOrders != null) {
          stmt.a(7, _tmpOrders.getCount());
          stmt.a(8, _tmpOrders.getCo2Orders());
        } else {
          stmt.a(7);
          stmt.a(8);
        }
      }
    };
    this.__updateAdapterOfUser = new b<User>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and used in WHERE, so the row with the user's id is rewritten in
        // place. OR REPLACE lets the update overwrite a row it would collide with on a uniqueness
        // constraint instead of failing.
        return "UPDATE OR REPLACE `User` SET `id` = ?,`firstname` = ?,`lastname` = ?,`birthYear` = ?,`accounts` = ?,`token` = ?,`hash` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(f_2 stmt, User value) {
        // Unlike the insert, no nullif is applied here, so an id of 0 is matched literally against
        // id = 0.
        stmt.a(1, value.getId());
        if (value.getFirstName() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.getLastName());
        }
        stmt.a(4, value.getBirthYear());
        final String _tmp;
        _tmp = __accountConverter.listToString(value.getAccounts());
        if (_tmp == null) {
          stmt.a(5);
        } else {
          stmt.a(5, _tmp);
        }
        if (value.getToken() == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.getToken());
        }
        if (value.getHash() == null) {
          stmt.a(7);
        } else {
          stmt.a(7, value.getHash());
        }
        // Position 8 repeats the id from position 1 for the WHERE clause.
        stmt.a(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllUsers = new q(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAccounts = new q(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Account";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllStats = new q(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Stats";
        return _query;
      }
    };
  }

  @Override
  public void insert(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each write runs between beginTransaction and endTransaction. An exception skips
      // setTransactionSuccessful, leaving the transaction unmarked when endTransaction runs in
      // finally.
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertStats(final Stats stats) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStats.insert(stats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUser(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The user's id is bound for both SET and WHERE, so getId must match the stored row for
      // anything to be updated.
      __updateAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllUsers() {
    __db.assertNotSuspendingTransaction();
    // Each whole-table delete acquires its reusable statement before the transaction and releases
    // it in finally after endTransaction, so it is returned even when the delete throws.
    final f_2 _stmt = __preparedStmtOfDeleteAllUsers.acquire();
    __db.beginTransaction();
    try {
      _stmt.n();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllUsers.release(_stmt);
    }
  }

  @Override
  public void deleteAllAccounts() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, run and release order as deleteAllUsers, on the Account table.
    final f_2 _stmt = __preparedStmtOfDeleteAllAccounts.acquire();
    __db.beginTransaction();
    try {
      _stmt.n();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAccounts.release(_stmt);
    }
  }

  @Override
  public void deleteAllStats() {
    __db.assertNotSuspendingTransaction();
    // Same order again, on the Stats table.
    final f_2 _stmt = __preparedStmtOfDeleteAllStats.acquire();
    __db.beginTransaction();
    try {
      _stmt.n();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllStats.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.beginTransaction();
    try {
      // Whatever super.deleteAll does runs in the transaction opened here and is marked successful
      // only if it returns normally.
      super.deleteAll();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public User getUser() {
    // With no ORDER BY, SQL does not fix which row LIMIT 1 returns when the table holds several,
    // so a defined result needs at most one user stored.
    final String _sql = "SELECT * FROM user LIMIT 1";
    final m _statement = m.b(_sql, 0);
    // Unlike the observers, this runs the query at once, inside this call.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.t.c_2.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.t.b.b(_cursor, "id");
      final int _cursorIndexOfFirstName = androidx.room.t.b.b(_cursor, "firstname");
      final int _cursorIndexOfLastName = androidx.room.t.b.b(_cursor, "lastname");
      final int _cursorIndexOfBirthYear = androidx.room.t.b.b(_cursor, "birthYear");
      final int _cursorIndexOfAccounts = androidx.room.t.b.b(_cursor, "accounts");
      final int _cursorIndexOfToken = androidx.room.t.b.b(_cursor, "token");
      final int _cursorIndexOfHash = androidx.room.t.b.b(_cursor, "hash");
      final User _result;
      // An empty table gives null instead of a User, so callers must handle null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final int _tmpBirthYear;
        _tmpBirthYear = _cursor.getInt(_cursorIndexOfBirthYear);
        final List<Account> _tmpAccounts;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAccounts);
        // The accounts text goes back through the same converter used for binding.
        _tmpAccounts = __accountConverter.stringToList(_tmp);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        final String _tmpHash;
        _tmpHash = _cursor.getString(_cursorIndexOfHash);
        _result = new User(_tmpId,_tmpFirstName,_tmpLastName,_tmpBirthYear,_tmpAccounts,_tmpToken,_tmpHash);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement serves a single read, so it is finished with here together with the cursor;
      // the observers defer _statement.b() to finalize instead.
      _statement.b();
    }
  }

  @Override
  public f.b.c_2<User> observeUser() {
    final String _sql = "SELECT * FROM user LIMIT 1";
    final m _statement = m.b(_sql, 0);
    // The Callable reruns the same LIMIT 1 query on every call and builds a new User, or null for
    // an empty table.
    return n.a(__db, false, new String[]{"user"}, new Callable<User>() {
      @Override
      public User call() {
        final Cursor _cursor = androidx.room.t.c_2.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.t.b.b(_cursor, "id");
          final int _cursorIndexOfFirstName = androidx.room.t.b.b(_cursor, "firstname");
          final int _cursorIndexOfLastName = androidx.room.t.b.b(_cursor, "lastname");
          final int _cursorIndexOfBirthYear = androidx.room.t.b.b(_cursor, "birthYear");
          final int _cursorIndexOfAccounts = androidx.room.t.b.b(_cursor, "accounts");
          final int _cursorIndexOfToken = androidx.room.t.b.b(_cursor, "token");
          final int _cursorIndexOfHash = androidx.room.t.b.b(_cursor, "hash");
          final User _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            final int _tmpBirthYear;
            _tmpBirthYear = _cursor.getInt(_cursorIndexOfBirthYear);
            final List<Account> _tmpAccounts;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAccounts);
            _tmpAccounts = __accountConverter.stringToList(_tmp);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            final String _tmpHash;
            _tmpHash = _cursor.getString(_cursorIndexOfHash);
            _result = new User(_tmpId,_tmpFirstName,_tmpLastName,_tmpBirthYear,_tmpAccounts,_tmpToken,_tmpHash);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is shared by every call of the Callable, so _statement.b() runs only when
        // the Callable is finalized.
        _statement.b();
      }
    });
  }

  @Override
  public f.b.c_2<Stats> observeUserStats() {
    final String _sql = "SELECT * FROM stats LIMIT 1";
    final m _statement = m.b(_sql, 0);
    // The Callable reads the single stats row on each call and regroups its flat columns into
    // Stats with nested subscriptions and orders objects, or returns null when the table is empty.
    return n.a(__db, false, new String[]{"stats"}, new Callable<Stats>() {
      @Override
      public Stats call() {
        final Cursor _cursor = androidx.room.t.c_2.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.t.b.b(_cursor, "id");
          final int _cursorIndexOfBlocked = androidx.room.t.b.b(_cursor, "blocked");
          final int _cursorIndexOfCo2Subscriptions = androidx.room.t.b.b(_cursor, "co2Subscriptions");
          final int _cursorIndexOfWorst = androidx.room.t.b.b(_cursor, "worst");
          final int _cursorIndexOfDone = androidx.room.t.b.b(_cursor, "done");
          final int _cursorIndexOfDoing = androidx.room.t.b.b(_cursor, "doing");
          final int _cursorIndexOfCount = androidx.room.t.b.b(_cursor, "count");
          final int _cursorIndexOfCo2Orders = androidx.room.t.b.b(_cursor, "co2Orders");
          final Stats _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final StatsSubscription _tmpSubscriptions;
            // subscriptions becomes null only when all five of its columns are NULL. If any one
            // holds a value, the object is built and the NULL columns are read with getInt,
            // getDouble or getString as they are.
            if (_cursor.isNull(_cursorIndexOfBlocked) && _cursor.isNull(_cursorIndexOfCo2Subscriptions) && _cursor.isNull(_cursorIndexOfWorst) && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfDoing)) {
              _tmpSubscriptions = null;
            } else {
              final int _tmpBlocked;
              _tmpBlocked = _cursor.getInt(_cursorIndexOfBlocked);
              final double _tmpCo2Subscriptions;
              _tmpCo2Subscriptions = _cursor.getDouble(_cursorIndexOfCo2Subscriptions);
              final List<Subscription> _tmpWorst;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfWorst);
              _tmpWorst = __subscriptionConverter.stringToList(_tmp);
              final Deleted _tmpDeleted;
              // Deleted is rebuilt when either done or doing is non-NULL; for example, done = 3
              // with doing NULL still yields a Deleted with done 3.
              if (_cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfDoing)) {
                _tmpDeleted = null;
              } else {
                final int _tmpDone;
                _tmpDone = _cursor.getInt(_cursorIndexOfDone);
                final int _tmpDoing;
                _tmpDoing = _cursor.getInt(_cursorIndexOfDoing);
                _tmpDeleted = new Deleted(_tmpDone,_tmpDoing);
              }
              _tmpSubscriptions = new StatsSubscription(_tmpDeleted,_tmpBlocked,_tmpCo2Subscriptions,_tmpWorst);
            }
            final StatsOrders _tmpOrders;
            // orders follows the same rule over count and co2Orders: it is null only when both are
            // NULL.
            if (_cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfCo2Orders)) {
              _tmpOrders = null;
            } else {
              final int _tmpCount;
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
              final double _tmpCo2Orders;
              _tmpCo2Orders = _cursor.getDouble(_cursorIndexOfCo2Orders);
              _tmpOrders = new StatsOrders(_tmpCount,_tmpCo2Orders);
            }
            _result = new Stats(_tmpId,_tmpSubscriptions,_tmpOrders);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per call; the statement outlives it until the Callable is
          // finalized.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.b();
      }
    });
  }
}
