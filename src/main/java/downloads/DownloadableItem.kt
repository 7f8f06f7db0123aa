package downloads

/** Written: the item that the first commit's `app/listener/EventListener` receives; nothing in the first commit holds it. */
interface DownloadableItem
