// What the data-binding compiler generates for layout/content_free_apps, written by hand: no screen reads its views.
package messenger.chat.social.messenger.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContentFreeAppsBindingImpl extends ViewDataBinding {
  public ContentFreeAppsBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
