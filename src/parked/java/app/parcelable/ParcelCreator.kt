/*
 * Acts as one Parcelable.Creator for many types: the creatorType code, fixed at construction,
 * picks both the read path in createFromParcel and the element type in newArray. Each branch has
 * to read fields in the same order and with the same types as they were written; otherwise every
 * later read is misaligned. Codes 0 to 22 have their own branches, and any other code falls back
 * to ParcelImpl in both methods.
 */
package app.parcelable

import android.app.PendingIntent
import android.media.MediaDescription
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import android.support.v4.media.session.ParcelableVolumeInfo
import android.support.v4.media.session.PlaybackStateCompat
import androidx.fragment.app.V_2
import androidx.fragment.app.a0_2
import androidx.fragment.app.d0_2
import androidx.versionedparcelable.ParcelImpl
import com.google.android.material.datepicker.e_2
import com.google.android.material.datepicker.t_2
import com.google.android.play.core.review.ReviewInfo
import app.review.ParcelableBoolHolder
import app.stringmap.ParcelableStringMap
import app.longstate.ParcelableLongHolder
import app.inputstate.ParcelableInputHolder
import app.typedstate.ParcelableInputHolder2
import app.typedstate.ParcelableTypedHolder
import app.util3.ParcelableIntArrayHolder
import app.direction.Direction
import app.valuestate.ParcelableValueHolder

// creatorType selects which parcelable type this creator reads and allocates
class ParcelCreator(val creatorType: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(inParcel: Parcel): Any {
        return when (creatorType) {
            // After construction from the parcel, value is set from the next int.
            0 -> ParcelableIntHolder(inParcel).apply {
                value = inParcel.readInt()
            }
            // Reads a PendingIntent using ReviewInfo's class loader, then an int; any nonzero int
            // means true.
            1 -> ParcelableBoolHolder(
                inParcel.readParcelable<PendingIntent>(ReviewInfo::class.java.classLoader),
                inParcel.readInt() != 0
            )
            // Reads a non-null string, then a count n, then n key/value string pairs. A null
            // string throws through !!, and a repeated key keeps its later value. For example, a
            // count of 2 reads four more strings.
            2 -> ParcelableStringMap(inParcel.readString()!!, mutableMapOf<String, String>().apply {
                repeat(times = inParcel.readInt()) {
                    this += inParcel.readString()!! to inParcel.readString()!!
                }
            })
            // Reads a framework MediaDescription with its CREATOR and passes it to
            // MediaDescriptionCompat.a.
            3 -> MediaDescriptionCompat.a(
                MediaDescription.CREATOR.createFromParcel(
                    inParcel
                )
            )
            4 -> MediaMetadataCompat(inParcel)
            5 -> RatingCompat(inParcel.readInt(), inParcel.readFloat())
            6 -> ParcelableVolumeInfo(inParcel)
            7 -> PlaybackStateCompat(inParcel)
            8 -> androidx.fragment.app.b_2(inParcel)
            9 -> androidx.fragment.app.c_2(inParcel)
            10 -> V_2().apply {
                a = inParcel.readString()
                b = inParcel.readInt()
            }
            11 -> a0_2(inParcel)
            12 -> d0_2(inParcel)
            13 -> ParcelableLongHolder(inParcel)
            14 -> ParcelableInputHolder(inParcel)
            // Reads three t_2 values and then one e_2. They are passed to b_2 as start, end,
            // validator, openAt, which is not the order they were read in. The trailing int is
            // read last.
            15 -> {
                val start = inParcel.readParcelable<t_2>(t_2::class.java.classLoader)
                val end = inParcel.readParcelable<t_2>(t_2::class.java.classLoader)
                val openAt = inParcel.readParcelable<t_2>(t_2::class.java.classLoader)
                val validator = inParcel.readParcelable<e_2>(e_2::class.java.classLoader)
                com.google.android.material.datepicker.b_2(start, end, validator, openAt, inParcel.readInt())
            }
            16 -> e_2(inParcel.readLong())
            17 -> t_2.a(inParcel.readInt(), inParcel.readInt())
            18 -> ParcelableTypedHolder<Any>(inParcel)
            19 -> ParcelableInputHolder2(inParcel)
            // Reads two ints, a flag that is true only for int 1, and a size. The array is
            // assigned first and then filled in place. For example, a size of 3 reads three more
            // ints, while a size of 0 or less leaves values untouched.
            20 -> ParcelableIntArrayHolder().apply {
                first = inParcel.readInt()
                second = inParcel.readInt()
                flag = inParcel.readInt() == 1
                val size = inParcel.readInt()
                if (size > 0) {
                    val array = IntArray(size)
                    values = array
                    inParcel.readIntArray(array)
                }
            }
            // flag comes from one extra byte; any nonzero byte is true.
            21 -> Direction(inParcel).apply {
                flag = inParcel.readByte().toInt() != 0
            }
            // readValue returns an untyped value that is cast to Int?. Null passes the cast, while
            // a stored value of any other type throws ClassCastException.
            22 -> ParcelableValueHolder(inParcel).apply {
                value = inParcel.readValue(ParcelableValueHolder::class.java.classLoader) as Int?
            }
            else -> ParcelImpl(inParcel)
        }
    }

    /**
     * Each branch builds a typed array, such as ParcelableIntHolder[], and the cast only retypes
     * it as Array<Any?>. Storing an element of another type in it therefore throws
     * ArrayStoreException at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int) = when (creatorType) {
        0 -> arrayOfNulls<ParcelableIntHolder>(size)
        1 -> arrayOfNulls<ReviewInfo>(size)
        2 -> arrayOfNulls<ParcelableStringMap>(size)
        3 -> arrayOfNulls<MediaDescriptionCompat>(size)
        4 -> arrayOfNulls<MediaMetadataCompat>(size)
        5 -> arrayOfNulls<RatingCompat>(size)
        6 -> arrayOfNulls<ParcelableVolumeInfo>(size)
        7 -> arrayOfNulls<PlaybackStateCompat>(size)
        8 -> arrayOfNulls<androidx.fragment.app.b_2>(size)
        9 -> arrayOfNulls<androidx.fragment.app.c_2>(size)
        10 -> arrayOfNulls<V_2>(size)
        11 -> arrayOfNulls<a0_2>(size)
        12 -> arrayOfNulls<d0_2>(size)
        13 -> arrayOfNulls<ParcelableLongHolder>(size)
        14 -> arrayOfNulls<ParcelableInputHolder>(size)
        15 -> arrayOfNulls<com.google.android.material.datepicker.b_2>(size)
        16 -> arrayOfNulls<e_2>(size)
        17 -> arrayOfNulls<t_2>(size)
        18 -> arrayOfNulls<ParcelableTypedHolder<Any>>(size)
        19 -> arrayOfNulls<ParcelableInputHolder2>(size)
        20 -> arrayOfNulls<ParcelableIntArrayHolder>(size)
        21 -> arrayOfNulls<Direction>(size)
        22 -> arrayOfNulls<ParcelableValueHolder>(size)
        else -> arrayOfNulls<ParcelImpl>(size)
    } as Array<Any?>
}
