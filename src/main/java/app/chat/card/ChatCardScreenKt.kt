/*
 * Shows a chat card by passing the view model to ChatCardComposeUtils.cardView, with a slot that
 * renders its icon, description, left action and right action.
 */
@file:JvmName("ChatCardScreenKt")

package app.chat.card

import androidx.compose.runtime.Composable

import app.assistance3.ChatCardViewModel

import app.chat.card.ChatCardComposeUtils as ComposeUtils

@Composable
fun ChatCardView(chatCardViewModel: ChatCardViewModel) {
    ComposeUtils.cardView(chatCardViewModel, {
        ChatCardSlotContent(
            icon = chatCardViewModel.icon,
            description = chatCardViewModel.description,
            leftAction = chatCardViewModel.leftAction,
            rightAction = chatCardViewModel.rightAction
        )
    })
}
