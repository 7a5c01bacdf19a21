// What the data-binding compiler generates for layout/native_ad_holder, written by hand: no screen reads its views.
package messenger.chat.social.messenger.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NativeAdHolderBindingImpl extends ViewDataBinding {
  public NativeAdHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
