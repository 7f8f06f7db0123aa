package app.codec

/** Written: the first commit's app/keys2/Dispatcher takes it; nothing in the first commit holds it. */
class CodecRequest
