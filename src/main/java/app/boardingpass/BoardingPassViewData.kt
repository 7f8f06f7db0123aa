/*
 * Immutable holder of the eighteen values shown on a boarding pass, with hand-written value
 * equality, hashing and text output over all of them. The three methods read the same fields in
 * constructor order, so equal instances hash alike. A field added to the constructor must be added
 * to all three, or equal-looking passes will compare or hash differently. String and Boolean
 * fields carry @JvmField and appear to Java as public fields, while the Timestamp and Date fields
 * keep getters.
 */
package app.boardingpass

import app.ui.Date
import app.ui.Timestamp

class BoardingPassViewData constructor(
    val boardingTime: Timestamp,
    val localBoardingTime: Timestamp?,
    @JvmField val departureAirportName: String,
    @JvmField val departureAirportCode: String,
    @JvmField val arrivalAirportName: String,
    @JvmField val arrivalAirportCode: String,
    @JvmField val flightDesignator: String,
    val flightDate: Date,
    @JvmField val gate: String,
    @JvmField val seat: String,
    @JvmField val group: String,
    @JvmField val name: String,
    @JvmField val classType: String,
    @JvmField val section: String,
    @JvmField val qrCode: String,
    @JvmField val addToWalletUrl: String,
    @JvmField val hasTsaPrecheck: Boolean,
    @JvmField val carryOnBagInformation: String?
) 
{
    /**
     * Compares field by field and stops at the first difference. The nullable localBoardingTime
     * and carryOnBagInformation compare with !=, which handles null, so two nulls match and null
     * never equals a value.
     */
    override fun equals(other: Any?): Boolean {
       return when {
           this === other -> true
           // The is check rejects null and other types, and smart-casts other so the branches
           // below can read its fields.
           other !is BoardingPassViewData -> false
           this.boardingTime != other.boardingTime -> false
           this.localBoardingTime != other.localBoardingTime -> false
           this.departureAirportName != other.departureAirportName -> false
           this.departureAirportCode != other.departureAirportCode -> false
           this.arrivalAirportName != other.arrivalAirportName -> false
           this.arrivalAirportCode != other.arrivalAirportCode -> false
           this.flightDesignator != other.flightDesignator -> false
           this.flightDate != other.flightDate  -> false
           this.gate != other.gate -> false
           this.seat != other.seat -> false
           this.group != other.group -> false
           this.name != other.name -> false
           this.classType != other.classType -> false
           this.section != other.section -> false
           this.qrCode != other.qrCode -> false
           this.addToWalletUrl != other.addToWalletUrl -> false
           this.hasTsaPrecheck != other.hasTsaPrecheck -> false
           this.carryOnBagInformation != other.carryOnBagInformation -> false
           else -> true
       }
    }

    /**
     * Folds each field into result with the usual multiply-by-31 step, in constructor order, and
     * Int overflow wraps silently. Nulls add 0, so if boardingTime hashes to 1 and
     * localBoardingTime is null, result is 31 after the second step.
     */
    override fun hashCode(): Int {
        var result = this.boardingTime.hashCode()
        result = 31 * result + if (this.localBoardingTime != null) this.localBoardingTime.hashCode() else 0
        result = 31 * result + this.departureAirportName.hashCode()
        result = 31 * result + this.departureAirportCode.hashCode()
        result = 31 * result + this.arrivalAirportName.hashCode()
        result = 31 * result + this.arrivalAirportCode.hashCode()
        result = 31 * result + this.flightDesignator.hashCode()
        result = 31 * result + this.flightDate.hashCode()
        result = 31 * result + this.gate.hashCode()
        result = 31 * result + this.seat.hashCode()
        result = 31 * result + this.group.hashCode()
        result = 31 * result + this.name.hashCode()
        result = 31 * result + this.classType.hashCode()
        result = 31 * result + this.section.hashCode()
        result = 31 * result + this.qrCode.hashCode()
        result = 31 * result + this.addToWalletUrl.hashCode()
        // Adds 1231 for true and 1237 for false, the same values java.lang.Boolean.hashCode gives.
        result = 31 * result + (if (this.hasTsaPrecheck) 1231 else 1237)
        return 31 * result + if (this.carryOnBagInformation != null) this.carryOnBagInformation.hashCode() else 0
    }

    /**
     * Builds text of the form BoardingPassViewData(boardingTime=..., localBoardingTime=..., ...
     * carryOnBagInformation=...), listing every field including name and qrCode. A null field
     * appends as the word null.
     */
    override fun toString(): String {
        val sb  =  StringBuilder("BoardingPassViewData(")
        sb.also{
            it.append("boardingTime=").append(this.boardingTime).append(",")
            it.append(" localBoardingTime=").append(this.localBoardingTime).append(",")
            it.append(" departureAirportName=").append(this.departureAirportName).append(",")
            it.append(" departureAirportCode=").append(this.departureAirportCode).append(",")
            it.append(" arrivalAirportName=").append(this.arrivalAirportName).append(",")  
            it.append(" arrivalAirportCode=").append(this.arrivalAirportCode).append(",")  
            it.append(" flightDesignator=").append(this.flightDesignator).append(",")  
            it.append(" flightDate=").append(this.flightDate).append(",")  
            it.append(" gate=").append(this.gate).append(",")  
            it.append(" seat=").append(this.seat).append(",")  
            it.append(" group=").append(this.group).append(",")  
            it.append(" name=").append(this.name).append(",")  
            it.append(" classType=").append(this.classType).append(",")  
            it.append(" section=").append(this.section).append(",")  
            it.append(" qrCode=").append(this.qrCode).append(",")  
            it.append(" addToWalletUrl=").append(this.addToWalletUrl).append(",")  
            it.append(" hasTsaPrecheck=").append(this.hasTsaPrecheck).append(",")  
            it.append(" carryOnBagInformation=").append(this.carryOnBagInformation).append(")")              
        }
        return sb.toString()
    }    
}
