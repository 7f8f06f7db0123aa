// Stand-in for R8's marker annotation com.android.tools.r8.annotations.SynthesizedClassV2 (put by the R8 shrinker on
// the classes it synthesizes, such as the `$-CC` companions of interface default methods).
package com.android.tools.r8.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface SynthesizedClassV2 {
    int kind();

    String versionHash();
}
