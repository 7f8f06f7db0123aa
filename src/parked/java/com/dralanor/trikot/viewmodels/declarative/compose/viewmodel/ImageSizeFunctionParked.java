package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel;

// ImageSizeFunction's default kind (see it in src/main/java), unchanged: it comes back into the class once its
// target is had (VMDImageKt.f, a lambda body of the library's image; p0.c_2 and N2.h_2.b_2 unknown).
final class ImageSizeFunctionParked {
    Object kindDefault(ImageSizeFunction t, Object value) {
        switch (t.id) {
            default:
                return VMDImageKt.f((p0.c_2) t.captured, (N2.h_2.b_2) value);
        }
    }
}
