// PreferenceLambda's kinds 0 and 1 (kind 2 and the default are in: see src/main/java/app/di3/PreferenceLambda.java),
// unchanged. They come back into invoke's switch once the parked Preferences.f_2 (its composable a: the content in a
// navigation view over a remembered nav controller) compiles.
            case 0:
                // The incoming int is ignored. Bit 0 is set on the stored mask so the restarted
                // call always runs.
                int i = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                com.lansano.otpublishers.headless.Internal.Preferences.f_2.a(this.$viewModel, this.$content, composer, i);
                return Unit.INSTANCE;
            case 1:
                int i2 = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                com.lansano.otpublishers.headless.Internal.Preferences.f_2.a(this.$viewModel, this.$content, composer, i2);
                return Unit.INSTANCE;
