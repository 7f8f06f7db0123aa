package proto.encoding.api

/** home27 (written: nowhere in the first commit): what the preference flows are built on; SharedPrefsStore is one. */
interface PrefsWrapper : ProtobufEncoderApi

/** ProtobufEncoderApi's base: nothing of it is called. */
interface AuthClient
