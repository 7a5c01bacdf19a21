// What the data-binding compiler generates for layout/activity_shopping_games, written by hand: no screen reads its views.
package messenger.chat.social.messenger.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityShoppingGamesBindingImpl extends ViewDataBinding {
  public ActivityShoppingGamesBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
