/*
 * Draws a text field's decoration by animating between FieldState phases. From the caller's flag
 * word it derives one flag slot per parameter, then either takes a short path or builds a
 * transition on state. That transition yields five animated values: label progress, placeholder
 * opacity, prefix and suffix opacity, label text color and label content color. Each value is
 * mapped once for the phase read from currentState and once for the target phase. The resulting
 * values go to content.g.
 */
package app.screen;

import J.a_2;
import U.b1_2;
import app.ui3.RestartLambda;
import kotlin.NoWhenBranchMatchedException;

public final class TextFieldDecorator {
   public static final TextFieldDecorator INSTANCE = new TextFieldDecorator();

   /**
    * i carries one flag slot per parameter: bits 1-2 for state, 4-5 and 7-8 for the two label
    * colors, 10-11 for getLabelContentColor, 13-14 for isFocused, and 16-17 for content.
    */
   public final void Decorate(FieldState state, long labelColorActive, long labelColorInactive, a_2 getLabelContentColor, boolean isFocused, c0.b_2 content, U.m_2 c, int i) {
      U.n_2 composer = (U.n_2) c;
      composer.W(-995111872);
      int i2;
      // A slot the caller left at zero is filled with its high flag (4) or low flag (2) according
      // to composer.g(state). Each later check repeats this, three bits higher per parameter.
      if ((i & 6) == 0) {
         i2 = (composer.g(state) ? 4 : 2) | i;
      } else {
         i2 = i;
      }

      if ((i & 48) == 0) {
         i2 |= composer.f(labelColorActive) ? 32 : 16;
      }

      if ((i & 384) == 0) {
         i2 |= composer.f(labelColorInactive) ? 256 : 128;
      }

      if ((i & 3072) == 0) {
         i2 |= composer.i(getLabelContentColor) ? 2048 : 1024;
      }

      if ((i & 24576) == 0) {
         i2 |= composer.h(isFocused) ? 16384 : 8192;
      }

      if ((i & 196608) == 0) {
         i2 |= composer.i(content) ? 131072 : 65536;
      }

      // The mask 74899 selects bit 0 plus the low flag of every slot. With i = 0 and every
      // composer check false, i2 = 2+16+128+1024+8192+65536 = 74898, so the test holds. Any slot
      // holding only its high flag breaks the equality.
      if ((74899 & i2) == 74898 && composer.B()) {
         composer.O();
      } else {
         U.n0_2 trace = U.q_2.a;
         z.n0_2 transition = z.z0_2.c(state, "TextFieldInputState", composer, i2 & 14 | 48, 0);
         composer.V(-1338768149);
         z.D0_2 floatConverter = z.E0_2.a;
         composer.V(-142660079);
         z.A0_2 currentState = transition.a;
         FieldState phase = (FieldState) currentState.a();
         composer.V(240378898);
         float progress;
         // Label progress is 1 for ordinals 0 and 2 and 0 for ordinal 1. Any other ordinal throws
         // NoWhenBranchMatchedException.
         switch(phase.ordinal()) {
         case 0:
            progress = 1.0F;
            break;
         case 1:
            progress = 0.0F;
            break;
         case 2:
            progress = 1.0F;
            break;
         default:
            throw new NoWhenBranchMatchedException();
         }

         composer.t(false);
         Float initialProgress = progress;
         b1_2 targetState = transition.c;
         phase = (FieldState) targetState.getValue();
         composer.V(240378898);
         float targetProgress;
         switch(phase.ordinal()) {
         case 0:
            targetProgress = 1.0F;
            break;
         case 1:
            targetProgress = 0.0F;
            break;
         case 2:
            targetProgress = 1.0F;
            break;
         default:
            throw new NoWhenBranchMatchedException();
         }

         composer.t(false);
         Float finalProgress = targetProgress;
         Integer zero = 0;
         // Each animated value is requested with the transition, its start and end values, a spec
         // from TransitionSpecs built from transition.b(), a converter and a label.
         z.n0_2.c_2 labelProgress = z.z0_2.b(transition, initialProgress, finalProgress, (z.E_2) TransitionSpecs.labelProgressSpec.invoke(transition.b(), composer, zero), floatConverter, "LabelProgress", composer);
         composer.t(false);
         composer.t(false);
         composer.V(-1338768149);
         composer.V(-142660079);
         phase = (FieldState) currentState.a();
         composer.V(2067512179);
         float placeholderStart;
         // Placeholder opacity is 1 for ordinal 0 and 0 for ordinal 2. For ordinal 1 it is 1 only
         // while isFocused is false.
         switch(phase.ordinal()) {
         case 0:
            placeholderStart = 1.0F;
            break;
         case 1:
            placeholderStart = !isFocused ? 1.0F : 0.0F;
            break;
         case 2:
            placeholderStart = 0.0F;
            break;
         default:
            throw new NoWhenBranchMatchedException();
         }

         composer.t(false);
         Float initialPlaceholder = placeholderStart;
         phase = (FieldState) targetState.getValue();
         composer.V(2067512179);
         float placeholderEnd;
         switch(phase.ordinal()) {
         case 0:
            placeholderEnd = 1.0F;
            break;
         case 1:
            placeholderEnd = !isFocused ? 1.0F : 0.0F;
            break;
         case 2:
            placeholderEnd = 0.0F;
            break;
         default:
            throw new NoWhenBranchMatchedException();
         }

         composer.t(false);
         Float targetPlaceholder = placeholderEnd;
         zero = 0;
         z.n0_2.c_2 placeholderOpacity = z.z0_2.b(transition, initialPlaceholder, targetPlaceholder, (z.E_2) TransitionSpecs.placeholderOpacitySpec.invoke(transition.b(), composer, zero), floatConverter, "PlaceholderOpacity", composer);
         composer.t(false);
         composer.t(false);
         composer.V(-1338768149);
         composer.V(-142660079);
         phase = (FieldState) currentState.a();
         composer.V(5829913);
         float affixStart;
         // Prefix and suffix opacity is 1 in every case except ordinal 1 while focused, which
         // gives 0.
         switch(phase.ordinal()) {
         case 0:
            affixStart = 1.0F;
            break;
         case 1:
            affixStart = isFocused ? 0.0F : 1.0F;
            break;
         case 2:
            affixStart = 1.0F;
            break;
         default:
            throw new NoWhenBranchMatchedException();
         }

         composer.t(false);
         Float initialAffix = affixStart;
         phase = (FieldState) targetState.getValue();
         composer.V(5829913);
         float affixEnd;
         switch(phase.ordinal()) {
         case 0:
            affixEnd = 1.0F;
            break;
         case 1:
            affixEnd = !isFocused ? 1.0F : 0.0F;
            break;
         case 2:
            affixEnd = 1.0F;
            break;
         default:
            throw new NoWhenBranchMatchedException();
         }

         composer.t(false);
         Float targetAffix = affixEnd;
         zero = 0;
         z.n0_2.c_2 prefixSuffixOpacity = z.z0_2.b(transition, initialAffix, targetAffix, (z.E_2) TransitionSpecs.prefixSuffixOpacitySpec.invoke(transition.b(), composer, zero), floatConverter, "PrefixSuffixOpacity", composer);
         composer.t(false);
         composer.t(false);
         composer.V(-1939694975);
         phase = (FieldState) targetState.getValue();
         composer.V(-1468066062);
         long color;
         // Only ordinal 0 uses labelColorActive; every other phase uses labelColorInactive.
         switch(phase.ordinal()) {
         case 0:
            color = labelColorActive;
            break;
         default:
            color = labelColorInactive;
         }

         composer.t(false);
         n0.e_2 colorSpace = m0.z_2.f(color);
         composer.V(1157296644);
         boolean spaceChanged = composer.g(colorSpace);
         Object converter = composer.K();
         U.c0_2 empty = U.l_2.a;
         // A new converter is built from colorSpace and passed to composer.h0 only when composer.g
         // reports true or composer.K returns the same object as empty. Otherwise the object from
         // composer.K is reused.
         if (spaceChanged || converter == empty) {
            converter = (z.C0_2) y.z_2.a.invoke(colorSpace);
            composer.h0(converter);
         }

         composer.t(false);
         z.C0_2 colorConverter = (z.C0_2) converter;
         composer.V(-142660079);
         phase = (FieldState) currentState.a();
         composer.V(-1468066062);
         switch(phase.ordinal()) {
         case 0:
            color = labelColorActive;
            break;
         default:
            color = labelColorInactive;
         }

         composer.t(false);
         m0.z_2 initialColor = new m0.z_2(color);
         phase = (FieldState) targetState.getValue();
         composer.V(-1468066062);
         switch(phase.ordinal()) {
         case 0:
            color = labelColorActive;
            break;
         default:
            color = labelColorInactive;
         }

         composer.t(false);
         m0.z_2 targetColor = new m0.z_2(color);
         zero = 0;
         z.n0_2.c_2 labelTextStyleColor = z.z0_2.b(transition, initialColor, targetColor, (z.E_2) TransitionSpecs.labelTextStyleColorSpec.invoke(transition.b(), composer, zero), colorConverter, "LabelTextStyleColor", composer);
         composer.t(false);
         composer.t(false);
         // The mask 7168 keeps getLabelContentColor's slot at bits 10-12. Shifting right by 6 and
         // masking with 112 moves it to bits 4-6, so 2048 becomes 32, while the added 384 shifts
         // to 6 and is cleared.
         int contentFlags = i2 & 7168 | 384;
         composer.V(-1939694975);
         n0.e_2 contentColorSpace = m0.z_2.f(((m0.z_2) getLabelContentColor.invoke(targetState.getValue(), composer, contentFlags >> 6 & 112)).a);
         composer.V(1157296644);
         boolean contentSpaceChanged = composer.g(contentColorSpace);
         Object contentConverter = composer.K();
         if (contentSpaceChanged || contentConverter == empty) {
            contentConverter = (z.C0_2) y.z_2.a.invoke(contentColorSpace);
            composer.h0(contentConverter);
         }

         composer.t(false);
         z.C0_2 contentColorConverter = (z.C0_2) contentConverter;
         composer.V(-142660079);
         Object initialPhase = currentState.a();
         // This gives the same value as the expression above. Shifting left 3 and then right 9 is
         // a net shift of 6 (2048 to 16384 to 32), and the 3136 term shifts to 6, which 112
         // clears.
         int stateFlags = (contentFlags << 3 & 57344 | 3136) >> 9 & 112;
         Object initialContentColor = getLabelContentColor.invoke(initialPhase, composer, stateFlags);
         Object targetContentColor = getLabelContentColor.invoke(targetState.getValue(), composer, stateFlags);
         zero = 0;
         z.n0_2.c_2 labelContentColor = z.z0_2.b(transition, initialContentColor, targetContentColor, (z.E_2) TransitionSpecs.labelContentColorSpec.invoke(transition.b(), composer, zero), contentColorConverter, "LabelContentColor", composer);
         composer.t(false);
         composer.t(false);
         // Current values are read from each result's z_3 and passed in this order: progress,
         // label text color, content color, placeholder opacity and prefix-suffix opacity. i2 &
         // 458752 forwards content's own slot.
         Float progressValue = ((Number) labelProgress.z_3.getValue()).floatValue();
         long textStyleColor = ((m0.z_2) labelTextStyleColor.z_3.getValue()).a;
         m0.z_2 textColor = new m0.z_2(textStyleColor);
         long contentColor = ((m0.z_2) labelContentColor.z_3.getValue()).a;
         content.g(progressValue, textColor, new m0.z_2(contentColor), ((Number) placeholderOpacity.z_3.getValue()).floatValue(), ((Number) prefixSuffixOpacity.z_3.getValue()).floatValue(), composer, i2 & 458752);
      }

      // When a scope is returned, its d field receives a RestartLambda holding every argument and
      // the caller's original i, not i2.
      U.D0_2 scope = composer.v();
      if (scope != null) {
         scope.d = new RestartLambda(this, state, labelColorActive, labelColorInactive, getLabelContentColor, isFocused, content, i, 1);
      }
   }
}
