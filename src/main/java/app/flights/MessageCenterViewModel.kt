/*
 * Keeps notifications in memory for previews. The value of previewStateFlow decides whether
 * observers see loading, the message list or an error. A second flow holds four sample messages
 * that deletion and refresh change. observeNotifications relays messagesFlow only while the state
 * is DATA. refreshNotifications moves the state through LOADING to DATA and then prepends a fifth
 * message.
 */
package app.flights

import app.notices.ConsentDataSource
import app.notices.NotificationViewData
import app.notices.OpenWebView
import app.result.Result
import app.text3.toData
import app.text3.toError
import app.text3.toSuccess
import app.ui.Timestamp as Timestamp2
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.*

open class MessageCenterViewModel(
    private val isEnabled: Boolean = true,
    val isDismissible: Boolean = false,
    previewState: LoadingState = LoadingState.ERROR,
) : ConsentDataSource {

    // Starts at ERROR by default, so observers see an error until refreshNotifications sets DATA
    // or a caller passes another state.
    private val previewStateFlow = MutableStateFlow(previewState)
    private val messagesFlow = MutableStateFlow(
        listOf(
            NotificationViewData(
                id = "1",
                campaignName = "message1",
                isNew = true,
                date = Timestamp2.now(),
                title = "Enregistrement en ligne disponible!",
                description = "L’enregistrement en ligne est maintenant disponible pour votre prochain voyage.",
                action = OpenWebView("click me", "https://www.google.com")
            ),
            NotificationViewData(
                id = "2",
                campaignName = "message2",
                isNew = true,
                date = Timestamp2.now(),
                title = "\uD83C\uDFDD Vols dernière minute Sud",
                description = "Profitez de nos nombreux vols à bas prix vers plusieurs destinations Sud.",
                action = null
            ),
            NotificationViewData(
                id = "3",
                campaignName = "message3",
                isNew = false,
                date = Timestamp2.now(),
                title = "Super long title, Super long title, Super long title, Super long title, Super long title, Super long title!",
                description = "Super longue description, Super longue description, Super longue description, Super longue description, Super longue description, Super longue description, Super longue description, Super longue description, Super longue description.",
                action = null
            ),
            NotificationViewData(
                id = "4",
                campaignName = "message4",
                isNew = false,
                date = Timestamp2.now(),
                title = "Title",
                description = "Description",
                action = null
            ),
        )
    )


    override suspend fun deleteNotification(id: String) {
        // When isDismissible is false, deletion just filters out matching ids and returns
        // normally. An unknown id leaves the content as it was.
        if (!isDismissible) {
            val newValue = messagesFlow.value.filter { it.id != id }
            messagesFlow.value = newValue
        } else {
            // When isDismissible is true, an id that is not in the list does nothing and returns
            // normally.
            val messageToDelete = messagesFlow.value.find { it.id == id }
            messageToDelete?.let { data ->
                val position = messagesFlow.value.indexOf(data)
                val newValue = messagesFlow.value.filter { it.id != id }
                messagesFlow.value = newValue

                // Simulates a failed deletion: the message is put back and an error is thrown.
                delay(2.seconds)
                // The list is rebuilt from the value current after the delay, so messages added
                // meanwhile are kept. add requires position to be no greater than that list's
                // size.
                val newList = messagesFlow.value.toMutableList()
                newList.add(position, data)
                messagesFlow.value = newList
                // Thrown after the restore, so observers already see the full list when the caller
                // gets the failure.
                throw Throwable("Delete error!")
            }
        }
    }

    // flatMapLatest cancels the previous inner flow on each state change, so collection of
    // messagesFlow stops once the state leaves DATA. The inner flows are typed Result<*>, and the
    // cast to the list type is unchecked.
    override fun observeNotifications(): Flow<Result<List<NotificationViewData>>> {
        return previewStateFlow.flatMapLatest<LoadingState, Result<*>> { previewState ->
            when (previewState) {
                LoadingState.LOADING -> flowOf(null.toData())
                // With isEnabled false, DATA yields a single empty success and never reads
                // messagesFlow.
                LoadingState.DATA -> if (isEnabled) flow<Result<*>> { messagesFlow.collect(ListSuccessCollector(this)) } else flowOf(emptyList<NotificationViewData>().toSuccess())
                LoadingState.ERROR -> flowOf(Throwable().toError())
            }
        } as Flow<Result<List<NotificationViewData>>>
    }

    // Neither this nor updateNotification changes any state.
    override fun markNotificationsCenterSeen() {

    }

    override suspend fun updateNotification(id: String) {
    }

    // Observers see loading for two seconds, then the current list, then two seconds later the
    // list with message "5" at index 0. Each call adds another "5", so ids can repeat, and
    // deleting "5" removes every copy.
    override suspend fun refreshNotifications() {
        previewStateFlow.value = LoadingState.LOADING
        delay(2.seconds)
        previewStateFlow.value = LoadingState.DATA
        delay(2.seconds)
        val newList = messagesFlow.value.toMutableList()
        newList.add(
            0,
            NotificationViewData(
                id = "5",
                campaignName = "message5",
                isNew = true,
                date = Timestamp2.now(),
                title = "Enregistrement en ligne disponible!",
                description = "L’enregistrement en ligne est maintenant disponible pour votre prochain voyage.",
                action = null
            )
        )
        messagesFlow.value = newList
    }

    override fun observeHasNewNotifications(): Flow<Boolean> {
        // Emits isEnabled once, whatever the isNew flags of the messages.
        return flowOf(isEnabled)
    }
}
