// What the data-binding compiler generates for layout/activity_permission, written by hand: no screen reads its views.
package messenger.chat.social.messenger.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityPermissionBindingImpl extends ViewDataBinding {
  public ActivityPermissionBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
