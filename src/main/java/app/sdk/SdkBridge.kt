package app.sdk

/** What MainActivity builds from Koin 750 ms after its start, outside the first frame; no caller asks more of it. */
class SdkBridge
