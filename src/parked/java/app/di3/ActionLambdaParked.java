// ActionLambda's default kind (kind 0 is in: see src/main/java/app/di3/ActionLambda.java), unchanged. It comes back
// into invoke's switch once trikot's obfuscated b_2.i (a composable on the alerts overlay's state) has a name.
            default:
                int i2 = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                com.lansano.otpublishers.headless.Internal.b_2.i(this.$state, composer, i2);
                return Unit.INSTANCE;
