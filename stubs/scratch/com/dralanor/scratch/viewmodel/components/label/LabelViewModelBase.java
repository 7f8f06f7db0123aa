// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a text component's view model and its builder (not hidden unless told).
package com.dralanor.scratch.viewmodel.components.label;

import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.SimpleViewModel;

public class LabelViewModelBase extends SimpleViewModel implements LabelViewModel {
    public static final PropertyField<String> TEXT = new PropertyField<>("text", "text", "setText", String.class);
    public static final PropertyField<Boolean> IS_HIDDEN = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);

    @Override public String text() { return getField(TEXT); }
    @Override public Boolean isHidden() { return getField(IS_HIDDEN); }
    public void setText(String v) { updateField(TEXT, v); }
    public void setIsHidden(Boolean v) { updateField(IS_HIDDEN, v); }

    public static Builder builder() { return new Builder(); }
    public TransactionBuilder startTransaction() { return new TransactionBuilder(updateFields()); }

    public static class TransactionBuilder {
        final FieldsTransaction t;

        TransactionBuilder(FieldsTransaction t) { this.t = t; }

        public TransactionBuilder text(String v) { t.put(TEXT, v); return this; }
        public TransactionBuilder isHidden(Boolean v) { t.put(IS_HIDDEN, v); return this; }
        public void apply() { t.apply(); }
    }

    public static class Builder {
        private final LabelViewModelBase instance = new LabelViewModelBase();
        private final TransactionBuilder t = instance.startTransaction();

        public Builder text(String v) { t.text(v); return this; }
        public Builder isHidden(Boolean v) { t.isHidden(v); return this; }

        public LabelViewModelBase build() {
            if (t.t.get(IS_HIDDEN) == null) t.isHidden(false);
            t.apply();
            return instance;
        }
    }
}
