/*
 * Holds the signed-in user's profile: names, picture, sharing code, a seed-tree count, stats,
 * settings, and the set of linked emails, each a SimpleAccount with its provider and active flag.
 * It is built from a backend bundle and later merged with partial bundles by update, which is how
 * AccountManager keeps it current before saving it as JSON. Identity rests on the email set alone,
 * so equals, hashCode and toString ignore the names. fill binds the profile to MainActivity's menu
 * views and wires two tooltips that close each other, with their open state kept in two flags.
 */
package io.solvevia.android.accounts;

import android.solvevia.io.tooltip.Tooltip;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.collection.ArraySet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.solvevia.android.MainActivity;
import io.solvevia.android.R;
import io.solvevia.android.utils.AccountHelper;
import io.solvevia.android.utils.CO2Helper;
import io.solvevia.android.utils.Solvevia;
import io.solvevia.android.utils.Resources;
import io.solvevia.android.utils.TooltipHelper;
import io.solvevia.android.utils.Tracker;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

public class Account implements Parcelable, Serializable {

  public static final String EXTRAS_HASH = "hash";
  public static final String EXTRAS_LANGUAGE = "language";
  public static final String EXTRAS_FIRSTNAME = "firstname";
  public static final String EXTRAS_LASTNAME = "lastname";
  public static final String EXTRAS_SHARING_CODE = "sharingCode";
  public static final String EXTRAS_PICTURE = "pictureUrl";
  public static final String EXTRAS_SEED_TREE = "seedTree";
  public static final String EXTRAS_EMAILS = "emails";
  public static final String EXTRAS_EMAIL = "email";
  public static final String EXTRAS_ACTIVE = "active";

  public static final String EXTRAS_PROVIDER = "provider";

  /**
   * A linked email together with its sign-in provider and whether it is active.
   */
  public static class SimpleAccount implements Parcelable, Serializable {
    public final String email;
    public final Provider provider;
    public final boolean active;

    public SimpleAccount(String email, Provider provider, boolean active) {
      this.email = email;
      this.provider = provider;
      this.active = active;
    }

    @Override
    public boolean equals(Object other) {
      // Equality and hash use only the email, so in the ArraySet a second entry with the same
      // email but a different provider or active flag counts as a duplicate.
      return this == other || other instanceof SimpleAccount
          && email.equals(((SimpleAccount) other).email);
    }

    @Override
    public int hashCode() {
      return email.hashCode();
    }

    public static final Creator<SimpleAccount> CREATOR = new Creator<SimpleAccount>() {
      @Override
      public SimpleAccount createFromParcel(Parcel in) {
        return new SimpleAccount(in);
      }

      @Override
      public SimpleAccount[] newArray(int size) {
        return new SimpleAccount[size];
      }
    };

    /**
     * Fields are read in the order writeToParcel writes them: email, provider as a generic value,
     * then active as one byte where any non-zero value means true.
     */
    private SimpleAccount(Parcel in) {
      email = in.readString();
      provider = (Provider) in.readValue(Provider.class.getClassLoader());
      active = in.readByte() != 0x00;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(email);
      dest.writeValue(provider);
      dest.writeByte((byte) (active ? 0x01 : 0x00));
    }
  }

  private String firstname;
  private String lastname;
  private String sharingCode;
  private String picture;
  private ArraySet<SimpleAccount> emails;
  private int seedTree;
  private Stats stats;
  private Settings settings;

  /**
   * Stats are filled from the same bundle; settings start fresh.
   */
  public Account(Bundle bundle) {
    firstname = bundle.getString(EXTRAS_FIRSTNAME);
    lastname = bundle.getString(EXTRAS_LASTNAME);
    sharingCode = bundle.getString(EXTRAS_SHARING_CODE);
    picture = bundle.getString(EXTRAS_PICTURE);
    seedTree = bundle.getInt(EXTRAS_SEED_TREE);
    stats = new Stats();
    settings = new Settings();
    emails = new ArraySet<>(bundle.<SimpleAccount>getParcelableArrayList(EXTRAS_EMAILS));

    stats.update(bundle);
  }

  /**
   * Scans the linked emails in order and returns the provider of the first match, or null when the
   * email is not linked.
   */
  public Provider provider(String email) {
    Provider result = null;
    for (SimpleAccount simpleAccount : emails) {
      if (simpleAccount.email.equals(email)) {
        result = simpleAccount.provider;
        break;
      }
    }

    return result;
  }

  public String firstname() {
    return firstname;
  }

  public String lastname() {
    return lastname;
  }

  public int seedTree() {
    return seedTree;
  }

  public String sharingCode() {
    return sharingCode;
  }

  public Stats stats() {
    return stats;
  }

  public Settings settings() {
    return settings;
  }

  /**
   * Merges a partial bundle. Bundle.getString with a default keeps the current value when the key
   * is missing or null, and getInt keeps it when the key is missing, so a bundle carrying only a
   * new picture changes just that field. The email set is replaced only when the bundle carries a
   * list.
   */
  public void update(Bundle bundle) {
    firstname = bundle.getString(EXTRAS_FIRSTNAME, firstname);
    lastname = bundle.getString(EXTRAS_LASTNAME, lastname);
    sharingCode = bundle.getString(EXTRAS_SHARING_CODE, sharingCode);
    picture = bundle.getString(EXTRAS_PICTURE, picture);
    seedTree = bundle.getInt(EXTRAS_SEED_TREE, seedTree);

    ArrayList<SimpleAccount> array = bundle.getParcelableArrayList(EXTRAS_EMAILS);
    if (array != null) {
      emails = new ArraySet<>(array);
    }

    stats.update(bundle);
  }

  public void fill(MainActivity activity) {
    TextView name = (TextView) activity.findViewById(R.id.account_name);
    // The lookup returns null when the menu views are not in the activity's layout, and then
    // nothing is bound.
    if (name != null) {
      name.setText(Resources.getString(R.string.account_fullname, firstname, lastname));
      AccountHelper.setPicture((ImageView) activity.findViewById(R.id.account_picture), picture);

      String leaves = Solvevia.Account.leaves();

      // AccountManager.leaves is non-null only while the manager holds an account, so the counters
      // and tooltips are set up only then.
      if (leaves != null) {
        ((TextView) activity.findViewById(R.id.account_co2)).setText(
            CO2Helper.simpleValue(stats.co2()));
        ((TextView) activity.findViewById(R.id.account_leaves)).setText(String.valueOf(stats.leaves()));

        final Tooltip ttLeaves = TooltipHelper.create(activity.findViewById(R.id.account_leaves_icon), R.string.news_leaf_info, 0, true);
        final Tooltip ttCo2 = TooltipHelper.create(activity.findViewById(R.id.account_co2_icon), R.string.news_co2_info, 0, true);
        // The new tooltips start hidden, so the flags are reset to match on every fill.
        ttLeavesVisible = false;
        ttCo2Visible = false;

        activity.findViewById(R.id.account_leaves_layout).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Tracker.onClick(activity.getCurrentPageName() + "_menu", "leaf");

            // A tap toggles this tooltip and marks the other one closed, so the next tap on the
            // other one shows it instead of dismissing it.
            if (ttLeavesVisible) {
              ttLeavesVisible = false;
              ttLeaves.dismiss();
            } else {
              ttLeavesVisible = true;
              ttCo2Visible = false;
              ttLeaves.show();
            }
          }
        });

        activity.findViewById(R.id.account_co2_layout).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Tracker.onClick(activity.getCurrentPageName() + "_menu", "co2");

            if (ttCo2Visible) {
              ttCo2Visible = false;
              ttCo2.dismiss();
            } else {
              ttCo2Visible = true;
              ttLeavesVisible = false;
              ttCo2.show();
            }
          }
        });
      }
    }
  }

  public ArrayList<String> getSimpleEmails() {
    ArrayList<String> res = new ArrayList<>(emails.size());
    for (SimpleAccount account : emails) {
      res.add(account.email);
    }
    return res;
  }

  public ArrayList<SimpleAccount> getEmails() {
    return new ArrayList<>(emails);
  }

  @Override
  public boolean equals(Object other) {
    return this == other || other instanceof Account && emails.equals(((Account) other).emails);
  }

  @Override
  public int hashCode() {
    return emails.hashCode();
  }

  @Override
  public String toString() {
    return emails.toString();
  }

  /**
   * Builds the shared image name from the prefix and three stats joined by underscores; with code
   * X and stats c, n and b the name is sharing_X__c_n_b.png.
   */
  public String sharingName() {
    return sharingPrefix() +
        stats.co2() + "_" + stats.cleaned() + "_" + stats.blocked() + ".png";
  }

  public String sharingPrefix() {
    return "sharing_" + sharingCode + "__";
  }

  /**
   * Reads the four values in exactly the order writeObject writes them; changing one side without
   * the other breaks stored data.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    firstname = (String) in.readObject();
    lastname = (String) in.readObject();
    picture = (String) in.readObject();
    emails = new ArraySet<>((ArrayList<SimpleAccount>) in.readObject());
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    out.writeObject(firstname);
    out.writeObject(lastname);
    out.writeObject(picture);
    out.writeObject(new ArrayList<>(emails));
  }

  public static final Creator<Account> CREATOR = new Creator<Account>() {
    @Override
    public Account createFromParcel(Parcel in) {
      return new Account(in);
    }

    @Override
    public Account[] newArray(int size) {
      return new Account[size];
    }
  };

  /**
   * Open states of the two tooltips created in fill.
   */
  private boolean ttLeavesVisible;

  private boolean ttCo2Visible;

  private Account(Parcel in) {
    firstname = in.readString();
    lastname = in.readString();
    picture = in.readString();
    // A leading byte of 1 marks that an email list follows; 0 means the set was null.
    if (in.readByte() == 0x01) {
      ArrayList<SimpleAccount> list = new ArrayList<>();
      in.readList(list, SimpleAccount.class.getClassLoader());
      emails = new ArraySet<>(list);
    } else {
      emails = null;
    }
    sharingCode = in.readString();
    seedTree = in.readInt();
    // Stats and settings are not parceled and come back new.
    stats = new Stats();
    settings = new Settings();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(firstname);
    dest.writeString(lastname);
    dest.writeString(picture);
    if (emails == null) {
      dest.writeByte((byte) (0x00));
    } else {
      dest.writeByte((byte) (0x01));
      ArrayList<SimpleAccount> list = new ArrayList<SimpleAccount>(emails);
      dest.writeList(list);
    }
    dest.writeString(sharingCode);
    dest.writeInt(seedTree);
  }
}
