/*
 * Listens for pause and resume commands. A daemon ClientThread connects to port 33333 at the host
 * given by BBOptions.getBlueboxURL(). It sends an encrypted "REGISTER:PORT=43333;" message there.
 * A daemon ServerThread accepts connections on port 43333 and hands each one to a new thread,
 * where readFromSocket decrypts one line and calls pauseListener.onPause or onPlay. connect()
 * starts this, and cleanUp() closes the server socket and drops both thread references so a later
 * connect() can register again.
 */
package com.welroria.blueboxife.contenthandler

import android.util.Log
import com.welroria.blueboxife.util.BBOptions
import com.welroria.blueboxife.util.bb_exoplayer.Player
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.Dictionary

class BBPaPause(private val videoPlayer: Player, pauseListener: OnPaPauseChange) {

    private var serverThread: ServerThread? = null
    private var clientThread: ClientThread? = null
    var sSocket: Socket? = null
    /**
     * Set by the init block at the end of the class; its callbacks run on the per-connection
     * reader threads, not the caller's thread.
     */
    var pauseListener: OnPaPauseChange
    /**
     * Reads one line into a 1024-byte buffer, decrypts it and fires the listener callbacks; bytes
     * not read stay zero, so the decoded string can carry trailing NUL characters, which the
     * contains checks tolerate.
     */
    private fun readFromSocket(socket: Socket) {
        val messageBuffer =
            ByteArray(1024)
        try {
            val inputStream = socket.getInputStream()

            // Read a single line (up to '\n' or end of stream)
            var currentChar: Int? = null
            var i = 0
            // Stops on '\n' (10), end of stream (-1) or a full buffer; for "abc\n" the loop fills
            // bytes 0 to 2 and leaves i at 3.
            while ((currentChar == null || currentChar != -1) && i < messageBuffer.size) {
                currentChar = inputStream.read()
                if (currentChar == 10 || currentChar == -1) break
                messageBuffer[i++] = currentChar.toByte()
            }
            inputStream.close()
            socket.close()
        } catch (e: java.lang.Exception) {
            Log.d(TAG, "test try Input: " + e.message)
        } finally {
            try {
                socket.close()
            } catch (e: IOException) {
                Log.d(TAG, "readFromSocket close: " + e.message)
            }
        }
        // Runs even when reading failed, on whatever bytes were stored; a decryption error is
        // caught here, so no callback fires.
        try {
            val receivedMessage = String(messageBuffer)
            val receivedMessage2 = BBEncryptClass().decryptEncodedString(receivedMessage).toString()
            Log.d(TAG, "Message : $receivedMessage2")
            if (receivedMessage2.contains("PA_PAUSE")) {
                pauseListener.onPause()
            }
            // Checked independently of PA_PAUSE, so a message holding both words calls onPause and
            // then onPlay.
            if (receivedMessage2.contains("PA_RESUME")) {
                pauseListener.onPlay()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    // Register on the PA Server and start the listening server
    private fun callClientServer(): Boolean {
        var result = false
        if (clientThread == null) {
            try {
                clientThread =
                    ClientThread(
                        BBOptions.getBlueboxURL(),
                        33333
                    )
                // Daemon threads do not keep the process alive on their own.
                clientThread!!.isDaemon = true
                clientThread!!.start()
                try {

                    // If there is a previous server, we need to kill it
                    if (serverThread != null) {
                        try {
                            if (serverThread != null) serverThread!!.interrupt()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        serverThread = null
                    }
                    // The constructor binds port 43333 and only logs a bind error, so such
                    // failures do not reach the catch below.
                    serverThread = ServerThread()
                    serverThread!!.isDaemon = true
                    serverThread!!.start()
                } catch (e: java.lang.Exception) {
                    if (serverThread != null) {
                        if (serverThread != null) serverThread!!.setExitServer()
                        serverThread = null
                    }
                    Log.d(
                        TAG,
                        "Unable to create listening server"
                    )
                }
                result = true // connected to the server
            } catch (e: Exception) {
                Log.d(
                    TAG,
                    "Unable to attach to PA Server = " + BBOptions.getBlueboxURL()
                )
                if (clientThread != null) clientThread!!.stop()
                clientThread = null
            }
        }
        return result
    }

    /**
     * setExitServer clears the run loop flag and closes the socket, which makes a blocked accept()
     * throw and ends the loop.
     */
    fun cleanUp() {
        if (serverThread != null) serverThread!!.setExitServer()
        serverThread = null
        clientThread = null
    }

    interface OnPaPauseChange {
        fun onPause()
        fun onPlay()
    }

    // Sets up the listening server for the PA Pause
    inner class ServerThread : Thread() {
        private var serverSocket: ServerSocket? = null
        private val serverPort = 43333
        private var success = true

        init {
            try {
                serverSocket = ServerSocket()
                serverSocket!!.reuseAddress = true
                serverSocket!!.bind(InetSocketAddress(serverPort))
            } catch (e: java.lang.Exception) {
                Log.d(TAG, "ServerThread: " + e.message)
            }
        }

        /**
         * Read on every loop pass in run(), and logged each time.
         */
        private val valid: Boolean
            get() {
                Log.d(TAG, "getValid: $success")
                return success
            }

        fun setExitServer() {
            try {
                // Cleared before closing so the loop stops after accept() throws.
                success = false
                serverSocket!!.close()
            } catch (e: java.lang.Exception) {
                Log.d(TAG, "setExitServer: " + e.message)
            }
        }

        /**
         * Each accepted connection is read on its own thread, so the accept loop does not wait on
         * a slow sender; any exception from accept ends the loop.
         */
        override fun run() {
            while (valid) {
                try {
                    val accepted = serverSocket?.accept()
                    // Overwritten on every accept, so it only refers to the latest connection.
                    sSocket = accepted
                    val str = Thread(Runnable {
                        try {
                            val socket = accepted
                            if (socket != null) readFromSocket(socket)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    })
                    str.start()
                } catch (e: java.lang.Exception) {
                    success = false
                }
            }
            try {
                serverSocket!!.close()
            } catch (e: IOException) {
                Log.d(
                    TAG,
                    "ServerThread unable to close: " + e.message
                )
            }
        }
    }

    // Contacts the PA Pause server
    class ClientThread(
        private var serverAddress: String?,
        private val serverPort: Int
    ) : Thread() {
        internal var table: Dictionary<*, *>? = null
        /**
         * Holds the decrypted reply, which is only logged.
         */
        private var messageReceived: String? = ""

        // Register serverPort on PA Server
        override fun run() {
            var socket: Socket? = null
            try {
                // Host names containing "blueboxinflight" are resolved to an IP address first; any
                // other value goes straight to InetSocketAddress.
                if (serverAddress!!.contains("blueboxinflight")) {
                    val address = InetAddress.getByName(serverAddress)
                    serverAddress = address.hostAddress
                }
                socket = Socket()
                socket.connect(InetSocketAddress(serverAddress, serverPort))
                val bbec = BBEncryptClass()
                val input: InputStream =
                    socket.getInputStream()
                val output: OutputStream = socket.getOutputStream()

                // Write to socket
                val message =
                    bbec.encryptEncodedString("REGISTER:PORT=43333;")!!
                output.write(message.toByteArray(), 0, message.length)
                val bytesIn = ByteArray(1024)
                // A single read, so only the bytes of the first chunk received, up to 1024, are
                // decrypted.
                input.read(bytesIn)
                val receivedMsg = String(bytesIn)
                messageReceived = bbec.decryptEncodedString(receivedMsg)
                Log.d(TAG, "response $messageReceived")
                input.close()
                output.close()
                socket.close()
            } catch (e: java.lang.Exception) {
                Log.d(TAG, "ALPHA" + e.message)
            } finally {
                try {
                    socket?.close()
                } catch (e: IOException) {
                    Log.d(TAG, "ClientThread close: " + e.message)
                }
            }
        }
    }

    /**
     * Public entry point; the boolean from callClientServer is discarded.
     */
    fun connect() {
        callClientServer()
    }

    init {
        this.pauseListener = pauseListener
    }
}
