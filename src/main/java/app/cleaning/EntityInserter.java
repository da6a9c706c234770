/*
 * Supplies Room's EntityInsertionAdapter with an INSERT OR REPLACE statement and a bind routine
 * per table. Both are switched on the same kind, so the placeholders and the bound values line up.
 * Converters come from owner, which is cast to CleaningCardHolder for kinds 0 to 2 and to
 * ActivityAppPasswordBinding for the Subscription kind; kind 4 does not use it. A row that clashes
 * with an existing key replaces that row instead of failing.
 */
package app.cleaning;

import app.fragment.args.CleaningMode;

import io.solvevia.android.data.db.AppDatabase_Impl;
import io.solvevia.android.data.entity.AttachmentDemand;
import io.solvevia.android.data.entity.Referrals;
import io.solvevia.android.data.entity.Stats;
import io.solvevia.android.data.entity.Subscription;
import io.solvevia.android.data.entity.User;
import io.solvevia.android.data.entity.converter.AccountConverter;
import io.solvevia.android.data.entity.converter.RefereeConverter;
import io.solvevia.android.data.entity.converter.StatsConverter;
import io.solvevia.android.data.entity.converter.StringConverter;
import io.solvevia.android.data.entity.converter.SubscriptionActionStateConverter;

import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Insertion adapter for five tables, chosen by kind: 0 User, 1 Stats, 2 Referrals, 4 AttachmentDemand,
 * any other value Subscription. The object passed to bind must match kind, or the cast fails.
 */
public final class EntityInserter extends EntityInsertionAdapter {
    /**
     * Must be a value both switches agree on. Kind 3, like any other unlisted value, writes a
     * Subscription.
     */
    public final int kind;
    /**
     * Holder of the converters. The class it must have depends on kind, as the casts in bind show.
     */
    public final Object owner;

    public EntityInserter(Object obj, AppDatabase_Impl appDatabase_Impl, int i) {
        super(appDatabase_Impl);
        kind = i;
        owner = obj;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                // nullif(?, 0) sends a bound id of 0 to the table as NULL. Stats and
                // AttachmentDemand ids are treated the same way, while Referrals and Subscription
                // bind their values as given.
                return "INSERT OR REPLACE INTO `User` (`id`,`firstname`,`birthYear`,`accounts`,`token`,`hash`,`partnerCode`,`hasStories`,`featureFlags`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `Stats` (`id`,`user`,`global`) VALUES (nullif(?, 0),?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `Referrals` (`referees`,`trees`,`sqm`,`id`) VALUES (?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `AttachmentDemand` (`id`,`demandId`,`accountId`,`endAt`,`createdAt`,`status`,`attachmentIds`,`errorMsg`,`useCase`,`downloadLink`,`zipCreatedAt`,`zipSizeKo`,`zipNumberOfAttachments`,`zipExpiringDateMS`,`isOnGoing`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `Subscription` (`sender`,`email`,`count`,`name`,`openRate`,`invalidGrant`,`actionState`,`incrementalComputed`,`spoumConfidence`,`action`,`notSeen`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statementBinder, Object obj) {
        String trim;
        Object obj2 = owner;
        switch (kind) {
            case 0:
                User user = (User) obj;
                // firstName and partnerCode may be null and are bound as NULL; the other text
                // columns go straight to bindString.
                statementBinder.bindLong(1, user.getId());
                if (user.getFirstName() == null) {
                    statementBinder.bindNull(2);
                } else {
                    statementBinder.bindString(2, user.getFirstName());
                }
                statementBinder.bindLong(3, user.getBirthYear());
                // The accounts list is turned into text by the AccountConverter from owner and
                // bound without a null branch.
                statementBinder.bindString(4, ((AccountConverter) ((CleaningCardHolder) obj2).detailView).listToString(user.getAccounts()));
                statementBinder.bindString(5, user.getToken());
                statementBinder.bindString(6, user.getHash());
                if (user.getPartnerCode() == null) {
                    statementBinder.bindNull(7);
                } else {
                    statementBinder.bindString(7, user.getPartnerCode());
                }
                // Booleans are stored as 1 or 0; for example, hasStories true binds 1.
                statementBinder.bindLong(8, user.getHasStories() ? 1 : 0);
                StringConverter converter = StringConverter.INSTANCE;
                // A null converter result for the feature flags is stored as SQL NULL.
                String listToString = StringConverter.listToString(user.getFeatureFlags());
                if (listToString == null) {
                    statementBinder.bindNull(9);
                } else {
                    statementBinder.bindString(9, listToString);
                }
                return;
            case 1:
                Stats stats = (Stats) obj;
                statementBinder.bindLong(1, stats.getId());
                StatsConverter statsConverter = (StatsConverter) ((CleaningCardHolder) obj2).thirdView;
                // Both stats objects pass through the StatsConverter taken from owner, and a null
                // result from either converter is stored as NULL.
                String fromUserStats = statsConverter.fromUserStats(stats.getUser());
                if (fromUserStats == null) {
                    statementBinder.bindNull(2);
                } else {
                    statementBinder.bindString(2, fromUserStats);
                }
                String fromGlobalStats = statsConverter.fromGlobalStats(stats.getGlobal());
                if (fromGlobalStats == null) {
                    statementBinder.bindNull(3);
                } else {
                    statementBinder.bindString(3, fromGlobalStats);
                }
                return;
            case 2:
                Referrals referrals = (Referrals) obj;
                statementBinder.bindString(1, ((RefereeConverter) ((CleaningCardHolder) obj2).sixthView).listToString(referrals.getReferees()));
                statementBinder.bindDouble(2, referrals.getTrees());
                statementBinder.bindDouble(3, referrals.getSqm());
                // A null Integer id is bound as NULL; otherwise its int value is bound as a long.
                if (referrals.getId() == null) {
                    statementBinder.bindNull(4);
                } else {
                    statementBinder.bindLong(4, referrals.getId().intValue());
                }
                return;
            case 4:
                // Enums are stored by name; the attachment ids as the same JSON list as the user's
                // feature flags.
                AttachmentDemand demand = (AttachmentDemand) obj;
                statementBinder.bindLong(1, demand.getId());
                statementBinder.bindString(2, demand.getDemandId());
                statementBinder.bindString(3, demand.getAccountId());
                // These go through the String overload of bindNullable, so each getter here yields
                // a String or null.
                bindNullable(statementBinder, 4, demand.getEndAt());
                bindNullable(statementBinder, 5, demand.getCreatedAt());
                bindNullable(statementBinder, 6, demand.getStatus() == null ? null : demand.getStatus().name());
                // The attachment ids and the use case name are bound without a null branch, unlike
                // the optional columns around them.
                statementBinder.bindString(7, StringConverter.listToString(demand.getAttachmentIds()));
                bindNullable(statementBinder, 8, demand.getErrorMsg());
                statementBinder.bindString(9, demand.getUseCase().name());
                bindNullable(statementBinder, 10, demand.getDownloadLink());
                bindNullable(statementBinder, 11, demand.getZipCreatedAt());
                // The two zip counters are boxed and may be null; checking before binding avoids
                // unboxing a null.
                if (demand.getZipSizeKo() == null) {
                    statementBinder.bindNull(12);
                } else {
                    statementBinder.bindDouble(12, demand.getZipSizeKo());
                }
                if (demand.getZipNumberOfAttachments() == null) {
                    statementBinder.bindNull(13);
                } else {
                    statementBinder.bindLong(13, demand.getZipNumberOfAttachments());
                }
                bindNullable(statementBinder, 14, demand.getZipExpiringDateMS());
                statementBinder.bindLong(15, demand.isOnGoing() ? 1 : 0);
                return;
            default:
                Subscription subscription = (Subscription) obj;
                statementBinder.bindString(1, subscription.getSender());
                statementBinder.bindString(2, subscription.getEmail());
                statementBinder.bindLong(3, (long) subscription.getCount());
                statementBinder.bindString(4, subscription.getName());
                statementBinder.bindLong(5, subscription.getOpenRate());
                statementBinder.bindLong(6, subscription.getInvalidGrant() ? 1 : 0);
                // The action state is converted to an integer by the
                // SubscriptionActionStateConverter held by owner.
                statementBinder.bindLong(7, (long) ((SubscriptionActionStateConverter) ((ActivityAppPasswordBinding) obj2).actionStateConverter).toInteger(subscription.getActionState()));
                statementBinder.bindLong(8, subscription.getIncrementalComputed() ? 1 : 0);
                statementBinder.bindDouble(9, subscription.getSpoumConfidence());
                CleaningMode action = subscription.getAction();
                // The action is stored as a fixed name chosen by ordinal: 0 gives KEPT, 1
                // AUTO_DELETED and 2 NONE, and a higher ordinal throws IllegalArgumentException.
                // Reordering CleaningMode's constants changes which name is stored.
                int ordinal = action.ordinal();
                if (ordinal == 0) {
                    trim = "KEPT";
                } else if (ordinal == 1) {
                    trim = "AUTO_DELETED";
                } else if (ordinal == 2) {
                    trim = "NONE";
                } else {
                    throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + action);
                }
                statementBinder.bindString(10, trim);
                statementBinder.bindLong(11, subscription.getNotSeen() ? 1 : 0);
                return;
        }
    }

    /**
     * Binds the String, or SQL NULL when it is null, at the given 1-based index.
     */
    private static void bindNullable(SupportSQLiteStatement statementBinder, int index, String value) {
        if (value == null) {
            statementBinder.bindNull(index);
        } else {
            statementBinder.bindString(index, value);
        }
    }
}
