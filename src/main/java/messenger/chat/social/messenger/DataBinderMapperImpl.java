/*
 * Turns inflated layout root views into typed binding objects for fifteen app layouts, and maps
 * between layout tags, layout resource ids and bindable property ids. A layout resource id is
 * first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local code, and that code picks
 * the switch branch in getDataBinder. That branch then checks that the root view's tag is the
 * exact expected string before building the binding. getLayoutId does the reverse trip from tag
 * string to resource id. convertBrIdToString names property ids from a fixed table.
 * collectDependencies adds the library's base adapters mapper as the one extra mapper.
 */
package messenger.chat.social.messenger;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import messenger.chat.social.messenger.databinding.ActivityNewsBindingImpl;
import messenger.chat.social.messenger.databinding.ActivityPermissionBindingImpl;
import messenger.chat.social.messenger.databinding.ActivityShoppingGamesBindingImpl;
import messenger.chat.social.messenger.databinding.ChatcurtainSettingsBindingImpl;
import messenger.chat.social.messenger.databinding.ContentFreeAppsBindingImpl;
import messenger.chat.social.messenger.databinding.DialogBindingImpl;
import messenger.chat.social.messenger.databinding.FragmentBottomSheetTermsBindingImpl;
import messenger.chat.social.messenger.databinding.FragmentGamesBindingImpl;
import messenger.chat.social.messenger.databinding.FragmentNewsBindingImpl;
import messenger.chat.social.messenger.databinding.HomeShoppingAppsBindingImpl;
import messenger.chat.social.messenger.databinding.IndividualNewsBindingImpl;
import messenger.chat.social.messenger.databinding.NativeAdHolderBindingImpl;
import messenger.chat.social.messenger.databinding.SingleFragmentNewsBindingImpl;
import messenger.chat.social.messenger.databinding.SingleFreeAppsGridBindingImpl;
import messenger.chat.social.messenger.databinding.SingleMessengerBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes run from 1 to 15 with no gaps, and each must stay above 0. SparseIntArray.get
   * returns 0 for a missing key, so 0 is how getDataBinder tells an unknown layout. A new layout
   * needs a fresh code here, a put in the static block and a matching switch case.
   */
  private static final int LAYOUT_ACTIVITYNEWS = 1;

  private static final int LAYOUT_ACTIVITYPERMISSION = 2;

  private static final int LAYOUT_ACTIVITYSHOPPINGGAMES = 3;

  private static final int LAYOUT_CHATCURTAINSETTINGS = 4;

  private static final int LAYOUT_CONTENTFREEAPPS = 5;

  private static final int LAYOUT_DIALOG = 6;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETTERMS = 7;

  private static final int LAYOUT_FRAGMENTGAMES = 8;

  private static final int LAYOUT_FRAGMENTNEWS = 9;

  private static final int LAYOUT_HOMESHOPPINGAPPS = 10;

  private static final int LAYOUT_INDIVIDUALNEWS = 11;

  private static final int LAYOUT_NATIVEADHOLDER = 12;

  private static final int LAYOUT_SINGLEFRAGMENTNEWS = 13;

  private static final int LAYOUT_SINGLEFREEAPPSGRID = 14;

  private static final int LAYOUT_SINGLEMESSENGER = 15;

  /**
   * The initial capacity of 15 equals the number of puts below, so filling the table needs no
   * regrowth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each put keys on the app's R.layout resource id, which is the value that callers pass as
    // layoutId.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_games, LAYOUT_ACTIVITYSHOPPINGGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chatcurtain_settings, LAYOUT_CHATCURTAINSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_free_apps, LAYOUT_CONTENTFREEAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog, LAYOUT_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_terms, LAYOUT_FRAGMENTBOTTOMSHEETTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_games, LAYOUT_FRAGMENTGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_shopping_apps, LAYOUT_HOMESHOPPINGAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.individual_news, LAYOUT_INDIVIDUALNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_ad_holder, LAYOUT_NATIVEADHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_fragment_news, LAYOUT_SINGLEFRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_free_apps_grid, LAYOUT_SINGLEFREEAPPSGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_messenger, LAYOUT_SINGLEMESSENGER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout not in the table this yields 0, which skips the whole switch and falls through
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is checked against an exact string, so a view inflated from a
      // different layout is rejected even if its id matches.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag on a known layout is reported as an error rather than returned as null, so
        // the caller learns the view cannot be bound.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNEWS: {
          // Comparing with the literal first keeps equals safe against any tag type. For example,
          // a String tag other than "layout/activity_news_0" reaches the throw below with the
          // received value in the message.
          if ("layout/activity_news_0".equals(tag)) {
            return new ActivityNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPPINGGAMES: {
          if ("layout/activity_shopping_games_0".equals(tag)) {
            return new ActivityShoppingGamesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_games is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATCURTAINSETTINGS: {
          if ("layout/chatcurtain_settings_0".equals(tag)) {
            return new ChatcurtainSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chatcurtain_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTFREEAPPS: {
          if ("layout/content_free_apps_0".equals(tag)) {
            return new ContentFreeAppsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_free_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG: {
          // Example: layoutId R.layout.dialog maps to local code 6, and a tag of "layout/dialog_0"
          // builds a DialogBindingImpl on this view.
          if ("layout/dialog_0".equals(tag)) {
            return new DialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETTERMS: {
          if ("layout/fragment_bottom_sheet_terms_0".equals(tag)) {
            return new FragmentBottomSheetTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMES: {
          if ("layout/fragment_games_0".equals(tag)) {
            return new FragmentGamesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_games is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESHOPPINGAPPS: {
          if ("layout/home_shopping_apps_0".equals(tag)) {
            return new HomeShoppingAppsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_shopping_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_INDIVIDUALNEWS: {
          if ("layout/individual_news_0".equals(tag)) {
            return new IndividualNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for individual_news is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVEADHOLDER: {
          if ("layout/native_ad_holder_0".equals(tag)) {
            return new NativeAdHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_ad_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEFRAGMENTNEWS: {
          if ("layout/single_fragment_news_0".equals(tag)) {
            return new SingleFragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEFREEAPPSGRID: {
          if ("layout/single_free_apps_grid_0".equals(tag)) {
            return new SingleFreeAppsGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_free_apps_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEMESSENGER: {
          if ("layout/single_messenger_0".equals(tag)) {
            return new SingleMessengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_messenger is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, since every switch case either returns
    // or throws.
    return null;
  }

  /**
   * Handles layouts whose bindings span several root views. For the layouts here it only validates
   * the first view's tag and then returns null in every case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the switch above: it gives the layout resource id for a tag string, or 0 when the
   * tag is null or not listed. For example, "layout/fragment_news_0" returns
   * R.layout.fragment_news.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup yields null for an unknown tag, and the next line turns that into 0 instead of
    // unboxing null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a bindable id, for example 7 gives "post". SparseArray.get
   * returns null for any id outside 0 to 9.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns a new single-element list on each call, holding a fresh base adapters mapper for the
   * library's bindable ids.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder, this table is built only when convertBrIdToString first touches it, not
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 is the "_all" entry, and ids 1 to 9 name the bindable properties in alphabetical
      // order.
      sKeys.put(0, "_all");
      sKeys.put(1, "appIconDrawable");
      sKeys.put(2, "appPackageName");
      sKeys.put(3, "appPercentage");
      sKeys.put(4, "callback");
      sKeys.put(5, "closeIconVisibility");
      sKeys.put(6, "position");
      sKeys.put(7, "post");
      sKeys.put(8, "timeAgo");
      sKeys.put(9, "timestamp");
    }
  }

  /**
   * Also built on first use, by getLayoutId. Its fifteen tag strings must match both the tags
   * checked in getDataBinder and the resource ids in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Every key follows the pattern "layout/<name>_0", the same strings getDataBinder compares
      // against, so a tag read from a view resolves back to the layout that produced it.
      sKeys.put("layout/activity_news_0", R.layout.activity_news);
      sKeys.put("layout/activity_permission_0", R.layout.activity_permission);
      sKeys.put("layout/activity_shopping_games_0", R.layout.activity_shopping_games);
      sKeys.put("layout/chatcurtain_settings_0", R.layout.chatcurtain_settings);
      sKeys.put("layout/content_free_apps_0", R.layout.content_free_apps);
      sKeys.put("layout/dialog_0", R.layout.dialog);
      sKeys.put("layout/fragment_bottom_sheet_terms_0", R.layout.fragment_bottom_sheet_terms);
      sKeys.put("layout/fragment_games_0", R.layout.fragment_games);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/home_shopping_apps_0", R.layout.home_shopping_apps);
      sKeys.put("layout/individual_news_0", R.layout.individual_news);
      sKeys.put("layout/native_ad_holder_0", R.layout.native_ad_holder);
      sKeys.put("layout/single_fragment_news_0", R.layout.single_fragment_news);
      sKeys.put("layout/single_free_apps_grid_0", R.layout.single_free_apps_grid);
      sKeys.put("layout/single_messenger_0", R.layout.single_messenger);
    }
  }
}
