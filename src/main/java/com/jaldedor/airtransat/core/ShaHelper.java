/*
 * Computes lowercase hex SHA-512 digests and derives a trip token by hashing the reservation id,
 * departure date, first name and last name joined with "|". computeToken logs and returns null
 * instead of throwing when SHA-512 is missing or a NullPointerException occurs, for instance when
 * trip is null.
 */
package com.jaldedor.airtransat.core;

import com.dralanor.scratch.core.SCRATCHJoiner;
import com.dralanor.scratch.core.logging.SCRATCHLogLevel;
import com.dralanor.scratch.core.logging.SCRATCHLogger;
import com.jaldedor.airtransat.core.model.Trip;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ShaHelper {

    public static String hash512(String token) throws NoSuchAlgorithmException {
        MessageDigest md512 = MessageDigest.getInstance("SHA-512");
        // Encoding as UTF-8 keeps the digest independent of the platform's default charset.
        md512.update(token.getBytes(StandardCharsets.UTF_8));
        byte[] releaseBuffer = md512.digest();

        return bytesToHex(releaseBuffer);
    }

    private static String bytesToHex(byte[] bytes) {
        StringBuilder hexString = new StringBuilder();
        for (byte b: bytes) {
            // Adding 0x100 forces three hex digits so substring(1) keeps two with any leading
            // zero: byte 0x0a gives 266, "10a", then "0a"; byte -1 masks to 255, giving 511,
            // "1ff", then "ff".
            hexString.append(Integer.toString((b & 0xff) + 0x100, 16).substring(1));
        }
        return hexString.toString();
    }

    @SuppressWarnings("ConstantConditions")
    public static String computeToken(Trip trip) {
        try {
            String separator = "|";
            return ShaHelper.hash512(SCRATCHJoiner.on(separator).join(
                trip.reservationId(),
                trip.departureDate(),
                trip.firstName(),
                trip.lastName()
            ));
        } catch (NoSuchAlgorithmException e) {
            SCRATCHLogger.log(SCRATCHLogLevel.ERROR, "error computing hash : NoSuchAlgorithmException msg=" + e.getMessage());
            return null;
        } catch (NullPointerException e) {
            SCRATCHLogger.log(SCRATCHLogLevel.ERROR, "error computing hash : NullPointerException msg=" + e.getMessage());
            return null;
        }
    }
}
