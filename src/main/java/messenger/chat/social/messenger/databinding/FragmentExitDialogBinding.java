// What view binding generates for layout/fragment_exit_dialog, written by hand.
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import messenger.chat.social.messenger.R;

/**
 * View binding for the exit sheet; unlike the data-binding classes, it holds its own root and
 * hands it out through getRoot.
 */
public final class FragmentExitDialogBinding {
  private final LinearLayout rootView;

  public final Button cancel;

  public final Button exit;

  public final LinearLayout nativeDialogBig;

  public final TextView textView;

  /**
   * Each field comes from findViewById, so an id absent from the layout leaves that field null.
   */
  private FragmentExitDialogBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.cancel = rootView.findViewById(R.id.cancel);
    this.exit = rootView.findViewById(R.id.exit);
    this.nativeDialogBig = rootView.findViewById(R.id.native_dialog_big);
    this.textView = rootView.findViewById(R.id.textView);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentExitDialogBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_exit_dialog, null, false);
    // The cast requires the layout's root element to be a LinearLayout; any other root type throws
    // ClassCastException.
    return new FragmentExitDialogBinding((LinearLayout) root);
  }
}
