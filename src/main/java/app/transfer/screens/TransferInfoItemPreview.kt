package app.transfer.screens

import app.imageresources.IconResource
import kotlinx.coroutines.CoroutineScope

/** A transfer row as previews show it: the representative's row with a sample text. */
internal class TransferInfoItemPreview(coroutineScope: CoroutineScope) :
    IconTextViewModel by TransferInfoItemViewModel("Representative", "Arrivals hall", IconResource.REPRESENTATIVE_ICON, coroutineScope)
