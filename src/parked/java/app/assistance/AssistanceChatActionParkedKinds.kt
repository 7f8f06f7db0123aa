// The first commit's AssistanceChatAction.invoke kinds 0 and 1, parked: l_2.y (obfuscated, nowhere) stands for what
// each kind runs (kind 0 on CaltaRixFlightDetailNavigationData, kind 1 on a list, the navigation and a scope).
            0 -> com.lansano.otpublishers.headless.Internal.Network.l_2.y(first, flag, second, third)
            1 -> com.lansano.otpublishers.headless.Internal.Network.l_2.y(
                flag,
                first as List<*>,
                second as MainNavigationDelegate,
                third as CoroutineScope,
            )
