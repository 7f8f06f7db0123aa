package proto.encoding.api

/** Written (nowhere in the first commit): what the preference flows are built on; SharedPrefsStore is one. */
interface PrefsWrapper : ProtobufEncoderApi

/** ProtobufEncoderApi's base: nothing of it is called. */
interface AuthClient
