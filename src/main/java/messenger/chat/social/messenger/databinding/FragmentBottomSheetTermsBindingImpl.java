// What the data-binding compiler generates for layout/fragment_bottom_sheet_terms, written by hand: no screen reads its views.
package messenger.chat.social.messenger.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentBottomSheetTermsBindingImpl extends ViewDataBinding {
  public FragmentBottomSheetTermsBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
