/*
 * Collects unrelated helpers behind one class: a stock SQLite open-helper factory, a stored remote
 * configuration loader, a stack trace trimmer, a preference summary, dimension parsing and pixel
 * rounding, tab indicator geometry, a container URL builder and a tutorial intent builder. The
 * final kind field is set by whichever constructor ran, is the only instance state, and picks what
 * construct and toString return. The static helpers share no state. parseDimension produces the
 * LengthValue that toPixels turns into pixels, and getTabRect supplies the rectangles that
 * updateIndicatorBounds blends.
 */
package ge;

import af.ConfirmDialogFragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.preference.EditTextPreference;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import androidx.preference.Preference;

import app.util2.CallAwaiter;

import app.markdown.spans.LengthValue;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tabs.TabLayout;

import text.StringUtils;

import app.apppassword.compose.ContainerRequest;

import logging.Logger2;

import eh.MessageProvider;

import app.analytics2.Utils;

import model.SdkInstance;

import push.config.PushConfig;

import io.solvevia.android.R;
import io.solvevia.android.domain.model.UserProviderData;
import io.solvevia.android.view.tuto.LoginProviderTutoActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import app.model.KeyValueRecord;

import app.push.PushModule;

import kotlin.Pair;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Factory;

import app.user.SdkComponentProvider;

import app.factories.DependencyFactory;

import n4.Initializer;


import org.json.JSONObject;

import qg.a_2;
import qg.b_2;

import rb.f_2;
import rb.g_2;
import rb.j;

import sc.HelpState;

import app.util.CoroutineUtils;

import com.google.android.material.animation.AnimationUtils;

import com.google.gson.internal.ObjectConstructor;

import stacktrace.StackTraceTrimmingStrategy;

import kotlin.support.Intrinsics;

public class TabUtils implements ConfirmDialogFragment, Preference.SummaryProvider, Factory, f_2, StackTraceTrimmingStrategy, ObjectConstructor {
   public static TabUtils secondInstance;
   public static TabUtils firstInstance;
   /**
    * Chosen by the constructor: 1 makes construct return a TreeSet, 12 to 14 give fixed toString
    * texts, and other values fall back to the defaults.
    */
   public final int kind;

   @Override
   public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
      // Each call builds a new framework factory and delegates to it, so nothing is cached between
      // databases.
      return new FrameworkSQLiteOpenHelperFactory().create(configuration);
   }

   /**
    * Reads the configuration JSON from the stored record first, and from the remote_configuration
    * preference only when the record or its value is absent. Any throwable, including a JSON parse
    * failure, is logged and answered with a b_2.a() result.
    */
   public a_2 fetchRemoteConfig(Context context, SdkInstance sdkInstance) {
      Intrinsics.checkNotNull("context", context);
      Intrinsics.checkNotNull("sdkInstance", sdkInstance);
      Logger2 logger = sdkInstance.logger;
      // Taken before the try block so the catch has a result even when the lookup fails early.
      a_2 fallback = b_2.a();

      try {
         Logger2.logDefault(logger, 0, new DependencyFactory(9, this), 3);
         PushConfig pushConfig = (PushConfig)SdkComponentProvider.getComponents(context, sdkInstance).storage.repository;
         KeyValueRecord record = pushConfig.sdkInstance.getConfigRecord();
         String json = null;
         String stored;
         if (record == null) {
            stored = null;
         } else {
            stored = record.value;
         }

         if (stored == null) {
            SharedPreferences preferences = (SharedPreferences)pushConfig.config.getTarget();
            if (preferences != null) {
               json = preferences.getString("remote_configuration", null);
            }
         } else {
            json = stored;
         }

         Logger2.logDefault(logger, 0, new MessageProvider(10, this, json), 3);
         // A null or zero-length string yields a fresh b_2.a() result instead of being parsed.
         if (json != null && json.length() != 0) {
            return b_2.fromJson(new JSONObject(json));
         }

         return b_2.a();
      } catch (Throwable error) {
         logger.log(1, error, new DependencyFactory(10, this));
         return fallback;
      }
   }

   @Override
   public g_2 n(Object result) {
      return j.e(Boolean.TRUE);
   }

   @Override
   public Object construct() {
      // Any kind except 1 yields a ConcurrentHashMap, including the default constructor's 18.
      switch (this.kind){
         case 1:
            return new TreeSet();
         default:
            return new ConcurrentHashMap();
      }
   }

   // Collapses repeated runs of frames, keeping at most 10 copies of each run.
   @Override
   public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] elements) {
      // Maps each frame to the index where it last started a kept or repeated block; frames
      // skipped inside a block are not recorded here.
      HashMap<StackTraceElement, Integer> lastIndex = new HashMap<>();
      StackTraceElement[] trimmed = new StackTraceElement[elements.length];
      int size = 0;
      int repeats = 1;
      int next;

      for (int index = 0; index < elements.length; index = next + 1) {
         StackTraceElement element = elements[index];
         Integer previous = lastIndex.get(element);
         boolean repeated = false;
         int length = 0;
         // A frame seen before suggests a cycle of length index minus previous. It counts as a
         // repeat only if that many following frames fit in the array and equal the ones starting
         // at previous.
         if (previous != null) {
            length = index - previous;
            if (index + length <= elements.length) {
               repeated = true;
               for (int offset = 0; offset < length; offset++) {
                  if (!elements[previous + offset].equals(elements[index + offset])) {
                     repeated = false;
                     break;
                  }
               }
            }
         }

         if (repeated) {
            // repeats is shared across runs and reset only by a non-repeating frame; it starts at
            // 1 for the first copy, so up to nine more copies are kept. Example: A B A B A B C
            // yields two repeats of length 2, both copied, so all seven frames stay.
            if (repeats < 10) {
               System.arraycopy(elements, index, trimmed, size, length);
               size += length;
               ++repeats;
            }

            // The whole block is consumed even when it is not copied; the loop step then adds one.
            next = index + length - 1;
         } else {
            trimmed[size] = elements[index];
            ++size;
            repeats = 1;
            next = index;
         }

         lastIndex.put(element, index);
      }

      StackTraceElement[] result = new StackTraceElement[size];
      System.arraycopy(trimmed, 0, result, 0, size);
      // If nothing was dropped, the input array itself is returned rather than the copy.
      if (size < elements.length) {
         return result;
      }

      return elements;
   }

   @Override
   public CharSequence provideSummary(Preference preference) {
      Preference editTextPreference = (EditTextPreference)preference;
      String text = ((EditTextPreference)editTextPreference).getText();
      // A null or empty text shows the not_set string instead of a blank summary.
      if (TextUtils.isEmpty(text)) {
         return editTextPreference.getContext().getString(R.string.not_set);
      }

      return text;
   }

   @Override
   public String toString() {
      // Kinds 12 to 14 return fixed descriptions of default settings; other kinds use Object's
      // identity text.
      switch (this.kind){
         case 12:
            return "(cardPlaceHolderImage=-1, inboxEmptyImage=-1, cardsDateFormat='MMM dd, hh:mm a', isSwipeRefreshEnabled=true)";
         case 13:
            return "(appId='', appKey='', isRegistrationEnabled=false)";
         case 14:
            return "(isStorageEncryptionEnabled=false)";
         default:
            return super.toString();
      }
   }

   /**
    * Splits a number from its trailing unit by scanning back to the last digit. "1.5em" gives 1.5
    * with unit "em", and "12" gives 12 with a null unit. "em" (no digit) and "a1" (parse failure)
    * both give null.
    */
   public static LengthValue parseDimension(String dimension) {
      if (TextUtils.isEmpty(dimension)) {
         return null;
      }

      int i = dimension.length();
      int n = i - 1;

      while (n > -1 && !Character.isDigit(dimension.charAt(n))) {
         n--;
      }

      if (n != -1) {
         try {
            return new LengthValue(
                    Float.parseFloat(dimension.substring(0, n + 1)),
                    (n == i - 1) ? null : dimension.substring(n + 1, i)
            );
         } catch (NumberFormatException e) {
         }
      }

      return null;
   }

   public static Intent createTutoIntent(Context context, UserProviderData userProviderData) {
      int companion = LoginProviderTutoActivity.H;
      // The user data and two false flags, ADD_INBOX and TUTO_DONE, become the tutorial activity's
      // intent extras.
      Pair providerPair = new Pair("USER_PROVIDER_DATA", userProviderData);
      Boolean disabled = Boolean.FALSE;
      Pair addInboxPair = new Pair("ADD_INBOX", disabled);
      Pair tutoDonePair = new Pair("TUTO_DONE", disabled);
      Intrinsics.checkNotNull("context", context);
      Intrinsics.checkNotNull("userProviderData", userProviderData);
      return CoroutineUtils.createIntent(context, LoginProviderTutoActivity.class, new Pair[]{providerPair, addInboxPair, tutoDonePair});
   }

   public static int toPixels(LengthValue value, float textSize) {
      float amount = value.value;
      float pixels;
      // Only the unit "em" scales by textSize; any other unit, or none, is taken as pixels
      // already.
      if ("em".equals((String)value.source)) {
         pixels = textSize * amount;
      } else {
         pixels = amount;
      }

      // Adding 0.5 before the cast rounds non-negative values to nearest; for example, 1.5em at
      // text size 14 gives 21.5 and then 22.
      return (int)(pixels + 0.5F);
   }

   public void updateIndicatorBounds(TabLayout layout, View startView, View endView, float fraction, Drawable indicator) {
      RectF startRect = getTabRect(layout, startView);
      RectF endRect = getTabRect(layout, endView);
      // Only the horizontal edges move: left and right are interpolated between the two tabs by
      // fraction, while the indicator keeps its current top and bottom.
      indicator.setBounds(AnimationUtils.lerp((int)startRect.left, (int)endRect.left, fraction), indicator.getBounds().top, AnimationUtils.lerp((int)startRect.right, (int)endRect.right, fraction), indicator.getBounds().bottom);
   }

   public static RectF getTabRect(TabLayout layout, View view) {
      RectF rect;
      // A null view yields an empty rectangle at the origin, so interpolation uses zero edges for
      // that side.
      if (view == null) {
         rect = new RectF();
      } else {
         boolean contentSized;
         // Content-sized bounds apply only when the layout's indicator is not full width and the
         // view is a HelpState; otherwise the view's own edges are used.
         if (!layout.isTabIndicatorFullWidth() && view instanceof HelpState) {
            contentSized = true;
         } else {
            contentSized = false;
         }

         RectF bounds;
         if (contentSized) {
            HelpState tab = (HelpState)view;
            int width = tab.getContentWidth();
            int height = tab.getContentHeight();
            int minWidth = (int)ViewUtils.dpToPx(tab.getContext(), 24);
            // Content narrower than 24dp is widened, so this box is never narrower than 24dp.
            if (width < minWidth) {
               width = minWidth;
            }

            int centerY = (tab.getBottom() + tab.getTop()) / 2;
            // The box is centred horizontally on the tab, and integer halving drops an odd pixel.
            int centerX = (tab.getRight() + tab.getLeft()) / 2;
            bounds = new RectF((float)(centerX - width / 2), (float)(centerY - height / 2), (float)(centerX + width / 2), (float)(centerY + centerX / 2));
         } else {
            bounds = new RectF((float)view.getLeft(), (float)view.getTop(), (float)view.getRight(), (float)view.getBottom());
         }

         rect = bounds;
      }

      return rect;
   }

   public static String buildGtmUrl(ContainerRequest request) {
      String version = (String)request.version;
      String query;
      // Preview mode uses previewQuery as the whole query. Otherwise the query is built from the
      // parameter name (default "id"), the encoded container id and version, and a fixed rv=5.0.
      if (request.previewMode) {
         query = (String)request.previewQuery;
      } else {
         // A blank version becomes "-1" and other versions are trimmed; for example, containerId
         // "abc" with version " 7 " gives "id=abc&pv=7&rv=5.0".
         if (version.trim().isEmpty()) {
            version = "-1";
         } else {
            version = version.trim();
         }

         StringBuilder builder = new StringBuilder();
         query = (String)request.idParamName;
         if (query != null) {
            builder.append(query);
         } else {
            builder.append("id");
         }

         builder.append("=");
         builder.append(urlEncode((String)request.containerId));
         builder.append("&pv=");
         builder.append(urlEncode(version));
         builder.append("&rv=5.0");
         if (request.previewMode) {
            builder.append("&gtm_debug=x");
         }

         query = builder.toString();
      }

      return StringUtils.concat("https://www.google-analytics.com/gtm/android?", query);
   }

   public static final String urlEncode(String value) {
      try {
         // URLEncoder turns spaces into "+", which is then swapped for "%20", so "a b" becomes
         // "a%20b". Literal plus signs are already encoded as %2B and are unaffected.
         return URLEncoder.encode(value, "UTF-8").replaceAll("\\+", "%20");
      } catch (UnsupportedEncodingException e) {
         // On failure the problem is logged and an empty string is returned, leaving an empty
         // parameter value.
         Utils.log("Cannot encode the string: ".concat(String.valueOf(value)));
         return "";
      }
   }

   public TabUtils() {
      // The default constructor uses kind 18, which construct treats as a map and toString as the
      // default text; the new Initializer is not kept.
      this.kind = 18;
      new Initializer();
   }

   public TabUtils(int kind) {
      this.kind = kind;
   }

   public TabUtils(PushModule module) {
      // The module argument is not used; this constructor only fixes kind 3.
      this.kind = 3;
   }
}
