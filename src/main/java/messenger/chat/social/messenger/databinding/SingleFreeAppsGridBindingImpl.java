// What the data-binding compiler generates for layout/single_free_apps_grid, written by hand: no screen reads its views.
package messenger.chat.social.messenger.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleFreeAppsGridBindingImpl extends ViewDataBinding {
  public SingleFreeAppsGridBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
