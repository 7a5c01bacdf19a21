// What the data-binding compiler generates for layout/chatcurtain_settings, written by hand.
package messenger.chat.social.messenger.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import messenger.chat.social.messenger.R;

public class ChatcurtainSettingsBindingImpl extends ChatcurtainSettingsBinding {
  public ChatcurtainSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Each view is looked up by id on root, so an id missing from the layout leaves its field null
    // instead of failing here.
    super(bindingComponent, root, root.findViewById(R.id.colorSlider), root.findViewById(R.id.prev),
        root.findViewById(R.id.save));
  }
}
