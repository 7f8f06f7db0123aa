// NotificationSettingsAction's kind 0 and its default (kind 1 is in: see src/main/java/app/di3/NotificationSettingsAction.java),
// unchanged. They come back into invoke's switch once the consent SDK's obfuscated i_2.E has a name.
            case 0:
                if (baseActivity != null) {
                    com.lansano.otpublishers.headless.UI.UIProperty.i_2.E(baseActivity);
                }
                return unit;
            default:
                if (baseActivity != null) {
                    com.lansano.otpublishers.headless.UI.UIProperty.i_2.E(baseActivity);
                }
                return unit;
