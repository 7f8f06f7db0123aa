// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a button's view model and its builder (shown and enabled unless told).
package com.dralanor.scratch.viewmodel.components.control.button;

import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.ImageResource;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.SimpleViewModel;
import com.dralanor.scratch.viewmodel.components.control.action.Action;

public class ButtonViewModelBase extends SimpleViewModel implements ButtonViewModel {
    public static final PropertyField<String> TITLE = new PropertyField<>("title", "title", "setTitle", String.class);
    public static final PropertyField<ImageResource> IMAGE_RESOURCE = new PropertyField<>("imageResource", "imageResource", "setImageResource", ImageResource.class);
    public static final PropertyField<Action> TAP = new PropertyField<>("tap", "tap", "setTap", Action.class);
    public static final PropertyField<Boolean> IS_HIDDEN = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);
    public static final PropertyField<Boolean> IS_ENABLED = new PropertyField<>("isEnabled", "isEnabled", "setIsEnabled", Boolean.class);

    @Override public String title() { return getField(TITLE); }
    @Override public ImageResource imageResource() { return getField(IMAGE_RESOURCE); }
    @Override public Action tap() { return getField(TAP); }
    @Override public Boolean isHidden() { return getField(IS_HIDDEN); }
    @Override public Boolean isEnabled() { return getField(IS_ENABLED); }
    public void setTitle(String v) { updateField(TITLE, v); }
    public void setImageResource(ImageResource v) { updateField(IMAGE_RESOURCE, v); }
    public void setTap(Action v) { updateField(TAP, v); }
    public void setIsHidden(Boolean v) { updateField(IS_HIDDEN, v); }
    public void setIsEnabled(Boolean v) { updateField(IS_ENABLED, v); }

    public static Builder builder() { return new Builder(); }
    public TransactionBuilder startTransaction() { return new TransactionBuilder(updateFields()); }

    public static class TransactionBuilder {
        final FieldsTransaction t;

        TransactionBuilder(FieldsTransaction t) { this.t = t; }

        public TransactionBuilder title(String v) { t.put(TITLE, v); return this; }
        public TransactionBuilder imageResource(ImageResource v) { t.put(IMAGE_RESOURCE, v); return this; }
        public TransactionBuilder tap(Action v) { t.put(TAP, v); return this; }
        public TransactionBuilder isHidden(Boolean v) { t.put(IS_HIDDEN, v); return this; }
        public TransactionBuilder isEnabled(Boolean v) { t.put(IS_ENABLED, v); return this; }
        public void apply() { t.apply(); }
    }

    public static class Builder {
        private final ButtonViewModelBase instance = new ButtonViewModelBase();
        private final TransactionBuilder t = instance.startTransaction();

        public Builder title(String v) { t.title(v); return this; }
        public Builder imageResource(ImageResource v) { t.imageResource(v); return this; }
        public Builder tap(Action v) { t.tap(v); return this; }
        public Builder isHidden(Boolean v) { t.isHidden(v); return this; }
        public Builder isEnabled(Boolean v) { t.isEnabled(v); return this; }

        public ButtonViewModelBase build() {
            if (t.t.get(IS_HIDDEN) == null) t.isHidden(false);
            if (t.t.get(IS_ENABLED) == null) t.isEnabled(true);
            t.apply();
            return instance;
        }
    }
}
