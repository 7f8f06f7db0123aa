// Stand-in for the app maker's scratch framework (com.dralanor.scratch): an image component's view model and its builder (not hidden unless told).
package com.dralanor.scratch.viewmodel.components.image;

import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.ImageResource;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.SimpleViewModel;

public class ImageViewModelBase extends SimpleViewModel implements ImageViewModel {
    public static final PropertyField<ImageResource> IMAGE_RESOURCE = new PropertyField<>("imageResource", "imageResource", "setImageResource", ImageResource.class);
    public static final PropertyField<Boolean> IS_HIDDEN = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);

    @Override public ImageResource imageResource() { return getField(IMAGE_RESOURCE); }
    @Override public Boolean isHidden() { return getField(IS_HIDDEN); }
    public void setImageResource(ImageResource v) { updateField(IMAGE_RESOURCE, v); }
    public void setIsHidden(Boolean v) { updateField(IS_HIDDEN, v); }

    public static Builder builder() { return new Builder(); }
    public TransactionBuilder startTransaction() { return new TransactionBuilder(updateFields()); }

    public static class TransactionBuilder {
        final FieldsTransaction t;

        TransactionBuilder(FieldsTransaction t) { this.t = t; }

        public TransactionBuilder imageResource(ImageResource v) { t.put(IMAGE_RESOURCE, v); return this; }
        public TransactionBuilder isHidden(Boolean v) { t.put(IS_HIDDEN, v); return this; }
        public void apply() { t.apply(); }
    }

    public static class Builder {
        private final ImageViewModelBase instance = new ImageViewModelBase();
        private final TransactionBuilder t = instance.startTransaction();

        public Builder imageResource(ImageResource v) { t.imageResource(v); return this; }
        public Builder isHidden(Boolean v) { t.isHidden(v); return this; }

        public ImageViewModelBase build() {
            if (t.t.get(IS_HIDDEN) == null) t.isHidden(false);
            t.apply();
            return instance;
        }
    }
}
