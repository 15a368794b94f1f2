/*
 * Holds the Gson-mapped reply of a vehicle recognition call and lets it travel between Android
 * components as a Parcelable. The tree runs from the top model through Result and each
 * VehicleInfo, down to a box Location and twelve name-and-score Attributes entries. Writing is
 * depth-first: every parent calls its children's writeToParcel directly, so no class names or
 * per-object markers go into the parcel; the only length written is the vehicle count. Reading
 * mirrors this, with each CREATOR reading its own fields and then asking the child creators for
 * theirs in the same order. Any change to the order on one side must be made on the other.
 */
package com.garrilix.common.model.scan

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Top of the tree: code and msg are read first, then the whole Result follows in the same parcel
 * stream. Every constructor parameter has a default, so Kotlin emits a no-argument constructor;
 * Gson can use it and keep the defaults for keys missing from the JSON. result is a var, so
 * callers can swap in another Result after parsing, and only the value present when writeToParcel
 * runs is parceled.
 */
data class ToolCarInfoResultModel(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("msg")
    val msg: String = "",
    @SerializedName("result")
    var result: Result = Result()
) : Parcelable {
    data class Result(
        @SerializedName("img_url")
        val imgUrl: String = "",
        @SerializedName("log_id")
        val logId: Long = 0L,
        @SerializedName("record_id")
        val recordId: String = "",
        @SerializedName("vehicle_info")
        val vehicleInfo: List<VehicleInfo> = emptyList(),
        @SerializedName("vehicle_num")
        val vehicleNum: Int = 0,
        var type: Int = 0
    ) : Parcelable {
        /**
         * One detected vehicle: its attribute set plus its box. Both children are non-null with
         * default instances, so a JSON object lacking either key still yields children whose names
         * are empty and whose numbers are zero.
         */
        data class VehicleInfo(
            @SerializedName("attributes")
            val attributes: Attributes = Attributes(),
            @SerializedName("location")
            val location: Location = Location()
        ) : Parcelable {
            /**
             * Twelve named attribute slots, each a separate class with the same name-and-score
             * shape. The parcel carries no tag telling the classes apart, so which slot a name and
             * score land in depends only on their position in the write and read sequences further
             * down.
             */
            data class Attributes(
                @SerializedName("copilot")
                val copilot: Copilot = Copilot(),
                @SerializedName("copilot_belt")
                val copilotBelt: CopilotBelt = CopilotBelt(),
                @SerializedName("copilot_visor")
                val copilotVisor: CopilotVisor = CopilotVisor(),
                @SerializedName("direction")
                val direction: Direction = Direction(),
                @SerializedName("driver_belt")
                val driverBelt: DriverBelt = DriverBelt(),
                @SerializedName("driver_visor")
                val driverVisor: DriverVisor = DriverVisor(),
                @SerializedName("in_car_item")
                val inCarItem: InCarItem = InCarItem(),
                @SerializedName("rearview_item")
                val rearviewItem: RearviewItem = RearviewItem(),
                @SerializedName("roof_rack")
                val roofRack: RoofRack = RoofRack(),
                @SerializedName("skylight")
                val skylight: Skylight = Skylight(),
                @SerializedName("vehicle_type")
                val vehicleType: VehicleType = VehicleType(),
                @SerializedName("window_rain_eyebrow")
                val windowRainEyebrow: WindowRainEyebrow = WindowRainEyebrow()
            ) : Parcelable {
                /**
                 * First attribute slot. name comes from the JSON key name and score from score;
                 * they default to an empty string and 0.0 when absent.
                 */
                data class Copilot(
                    @SerializedName("name")
                    val name: String = "",
                    @SerializedName("score")
                    val score: Double = 0.0
                ) : Parcelable {
                    /**
                     * Writes the string before the double, and createFromParcel reads in that same
                     * order. For Copilot("x", 0.9) the parcel gets "x" then 0.9; reading the
                     * double first would return the wrong value.
                     */
                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(name)
                        parcel.writeDouble(score)
                    }

                    /**
                     * Returns 0 because no file descriptors are written into the parcel.
                     */
                    override fun describeContents(): Int {
                        return 0
                    }

                    /**
                     * Named CREATOR so that the JVM class gets a static CREATOR field, which the
                     * Android framework looks up when unparceling; Attributes also calls it
                     * directly.
                     */
                    companion object CREATOR : Parcelable.Creator<Copilot> {
                        override fun createFromParcel(parcel: Parcel): Copilot {
                            // The !! throws NullPointerException if the parcel holds a null string
                            // at this position, for example when name held null at write time
                            // despite its non-null type.
                            return Copilot(parcel.readString()!!, parcel.readDouble())
                        }

                        /**
                         * Part of the Parcelable.Creator contract: returns an array of the
                         * requested size with every slot null, for the caller to fill.
                         */
                        override fun newArray(size: Int): Array<Copilot?> {
                            return arrayOfNulls(size)
                        }
                    }
                }

                /**
                 * Second slot in the Attributes sequence, with the same string-then-double layout
                 * as Copilot.
                 */
                data class CopilotBelt(
                    @SerializedName("name")
                    val name: String = "",
                    @SerializedName("score")
                    val score: Double = 0.0
                ) : Parcelable {
                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(name)
                        parcel.writeDouble(score)
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    companion object CREATOR : Parcelable.Creator<CopilotBelt> {
                        override fun createFromParcel(parcel: Parcel): CopilotBelt {
                            // Like every sibling creator, this reads exactly one string and one
                            // double. That leaves the parcel positioned at the next attribute for
                            // Attributes to read.
                            return CopilotBelt(parcel.readString()!!, parcel.readDouble())
                        }

                        override fun newArray(size: Int): Array<CopilotBelt?> {
                            return arrayOfNulls(size)
                        }
                    }
                }

                /**
                 * Third slot in the Attributes parcel sequence, written after copilotBelt and
                 * before direction.
                 */
                data class CopilotVisor(
                    @SerializedName("name")
                    val name: String = "",
                    @SerializedName("score")
                    val score: Double = 0.0
                ) : Parcelable {
                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(name)
                        parcel.writeDouble(score)
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    companion object CREATOR : Parcelable.Creator<CopilotVisor> {
                        override fun createFromParcel(parcel: Parcel): CopilotVisor {
                            return CopilotVisor(parcel.readString()!!, parcel.readDouble())
                        }

                        override fun newArray(size: Int): Array<CopilotVisor?> {
                            return arrayOfNulls(size)
                        }
                    }
                }

                /**
                 * Fourth slot. Its name and score come from the direction key and use the same
                 * string-then-double layout.
                 */
                data class Direction(
                    @SerializedName("name")
                    val name: String = "",
                    @SerializedName("score")
                    val score: Double = 0.0
                ) : Parcelable {
                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(name)
                        parcel.writeDouble(score)
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    companion object CREATOR : Parcelable.Creator<Direction> {
                        override fun createFromParcel(parcel: Parcel): Direction {
                            return Direction(parcel.readString()!!, parcel.readDouble())
                        }

                        override fun newArray(size: Int): Array<Direction?> {
                            return arrayOfNulls(size)
                        }
                    }
                }

                /**
                 * Fifth slot, between direction and driverVisor in both the write and read
                 * sequences.
                 */
                data class DriverBelt(
                    @SerializedName("name")
                    val name: String = "",
                    @SerializedName("score")
                    val score: Double = 0.0
                ) : Parcelable {
                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(name)
                        parcel.writeDouble(score)
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    companion object CREATOR : Parcelable.Creator<DriverBelt> {
                        override fun createFromParcel(parcel: Parcel): DriverBelt {
                            return DriverBelt(parcel.readString()!!, parcel.readDouble())
                        }

                        override fun newArray(size: Int): Array<DriverBelt?> {
                            return arrayOfNulls(size)
                        }
                    }
                }

                /**
                 * Sixth slot. It sits next to DriverBelt in the stream, so swapping the two on
                 * only one side would exchange their values without any error.
                 */
                data class DriverVisor(
                    @SerializedName("name")
                    val name: String = "",
                    @SerializedName("score")
                    val score: Double = 0.0
                ) : Parcelable {
                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(name)
                        parcel.writeDouble(score)
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    companion object CREATOR : Parcelable.Creator<DriverVisor> {
                        override fun createFromParcel(parcel: Parcel): DriverVisor {
                            return DriverVisor(parcel.readString()!!, parcel.readDouble())
                        }

                        override fun newArray(size: Int): Array<DriverVisor?> {
                            return arrayOfNulls(size)
                        }
                    }
                }

                /**
                 * Seventh slot, read from the in_car_item key.
                 */
                data class InCarItem(
                    @SerializedName("name")
                    val name: String = "",
                    @SerializedName("score")
                    val score: Double = 0.0
                ) : Parcelable {
                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(name)
                        parcel.writeDouble(score)
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    companion object CREATOR : Parcelable.Creator<InCarItem> {
                        override fun createFromParcel(parcel: Parcel): InCarItem {
                            return InCarItem(parcel.readString()!!, parcel.readDouble())
                        }

                        override fun newArray(size: Int): Array<InCarItem?> {
                            return arrayOfNulls(size)
                        }
                    }
                }

                /**
                 * Eighth slot, read from the rearview_item key.
                 */
                data class RearviewItem(
                    @SerializedName("name")
                    val name: String = "",
                    @SerializedName("score")
                    val score: Double = 0.0
                ) : Parcelable {
                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(name)
                        parcel.writeDouble(score)
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    companion object CREATOR : Parcelable.Creator<RearviewItem> {
                        override fun createFromParcel(parcel: Parcel): RearviewItem {
                            return RearviewItem(parcel.readString()!!, parcel.readDouble())
                        }

                        override fun newArray(size: Int): Array<RearviewItem?> {
                            return arrayOfNulls(size)
                        }
                    }
                }

                /**
                 * Ninth slot, read from the roof_rack key.
                 */
                data class RoofRack(
                    @SerializedName("name")
                    val name: String = "",
                    @SerializedName("score")
                    val score: Double = 0.0
                ) : Parcelable {
                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(name)
                        parcel.writeDouble(score)
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    companion object CREATOR : Parcelable.Creator<RoofRack> {
                        override fun createFromParcel(parcel: Parcel): RoofRack {
                            return RoofRack(parcel.readString()!!, parcel.readDouble())
                        }

                        override fun newArray(size: Int): Array<RoofRack?> {
                            return arrayOfNulls(size)
                        }
                    }
                }

                /**
                 * Tenth slot, read from the skylight key.
                 */
                data class Skylight(
                    @SerializedName("name")
                    val name: String = "",
                    @SerializedName("score")
                    val score: Double = 0.0
                ) : Parcelable {
                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(name)
                        parcel.writeDouble(score)
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    companion object CREATOR : Parcelable.Creator<Skylight> {
                        override fun createFromParcel(parcel: Parcel): Skylight {
                            return Skylight(parcel.readString()!!, parcel.readDouble())
                        }

                        override fun newArray(size: Int): Array<Skylight?> {
                            return arrayOfNulls(size)
                        }
                    }
                }

                /**
                 * Eleventh slot, read from the vehicle_type key; like the others it holds a single
                 * name and score.
                 */
                data class VehicleType(
                    @SerializedName("name")
                    val name: String = "",
                    @SerializedName("score")
                    val score: Double = 0.0
                ) : Parcelable {
                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(name)
                        parcel.writeDouble(score)
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    companion object CREATOR : Parcelable.Creator<VehicleType> {
                        override fun createFromParcel(parcel: Parcel): VehicleType {
                            return VehicleType(parcel.readString()!!, parcel.readDouble())
                        }

                        override fun newArray(size: Int): Array<VehicleType?> {
                            return arrayOfNulls(size)
                        }
                    }
                }

                /**
                 * Twelfth and last slot. The data that follows it in the parcel belongs to the
                 * enclosing VehicleInfo's Location.
                 */
                data class WindowRainEyebrow(
                    @SerializedName("name")
                    val name: String = "",
                    @SerializedName("score")
                    val score: Double = 0.0
                ) : Parcelable {
                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(name)
                        parcel.writeDouble(score)
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    companion object CREATOR : Parcelable.Creator<WindowRainEyebrow> {
                        override fun createFromParcel(parcel: Parcel): WindowRainEyebrow {
                            return WindowRainEyebrow(parcel.readString()!!, parcel.readDouble())
                        }

                        override fun newArray(size: Int): Array<WindowRainEyebrow?> {
                            return arrayOfNulls(size)
                        }
                    }
                }

                /**
                 * Writes all twelve children in declaration order, each as a string plus a double,
                 * giving twenty-four values in a row. createFromParcel below must call the child
                 * creators in exactly this order. Swapping two lines on one side only would put,
                 * for example, driverBelt's name and score into driverVisor without any error.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    copilot.writeToParcel(parcel, flags)
                    copilotBelt.writeToParcel(parcel, flags)
                    copilotVisor.writeToParcel(parcel, flags)
                    direction.writeToParcel(parcel, flags)
                    driverBelt.writeToParcel(parcel, flags)
                    driverVisor.writeToParcel(parcel, flags)
                    inCarItem.writeToParcel(parcel, flags)
                    rearviewItem.writeToParcel(parcel, flags)
                    roofRack.writeToParcel(parcel, flags)
                    skylight.writeToParcel(parcel, flags)
                    vehicleType.writeToParcel(parcel, flags)
                    windowRainEyebrow.writeToParcel(parcel, flags)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<Attributes> {
                    override fun createFromParcel(parcel: Parcel): Attributes {
                        // Kotlin evaluates these arguments left to right, so each creator call
                        // reads the next string-and-double pair. The order of the calls here is
                        // the read order and must match writeToParcel above.
                        return Attributes(
                            Copilot.CREATOR.createFromParcel(parcel),
                            CopilotBelt.CREATOR.createFromParcel(parcel),
                            CopilotVisor.CREATOR.createFromParcel(parcel),
                            Direction.CREATOR.createFromParcel(parcel),
                            DriverBelt.CREATOR.createFromParcel(parcel),
                            DriverVisor.CREATOR.createFromParcel(parcel),
                            InCarItem.CREATOR.createFromParcel(parcel),
                            RearviewItem.CREATOR.createFromParcel(parcel),
                            RoofRack.CREATOR.createFromParcel(parcel),
                            Skylight.CREATOR.createFromParcel(parcel),
                            VehicleType.CREATOR.createFromParcel(parcel),
                            WindowRainEyebrow.CREATOR.createFromParcel(parcel)
                        )
                    }

                    /**
                     * Returns a null-filled array of the requested size, as the Creator contract
                     * requires.
                     */
                    override fun newArray(size: Int): Array<Attributes?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Bounding box of the vehicle taken from the location JSON key: four ints, each
             * defaulting to 0.
             */
            data class Location(
                @SerializedName("height")
                val height: Int = 0,
                @SerializedName("left")
                val left: Int = 0,
                @SerializedName("top")
                val top: Int = 0,
                @SerializedName("width")
                val width: Int = 0
            ) : Parcelable {
                /**
                 * Writes height, left, top, width, which matches the constructor's parameter
                 * order; createFromParcel relies on this. For Location(40, 10, 20, 30) the parcel
                 * gets 40, 10, 20, 30, and reading four ints by position rebuilds the same values.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(height)
                    parcel.writeInt(left)
                    parcel.writeInt(top)
                    parcel.writeInt(width)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<Location> {
                    override fun createFromParcel(parcel: Parcel): Location {
                        // The four readInt calls run left to right, so the first int goes to
                        // height and the last to width. Reordering the constructor parameters
                        // would swap fields without any error.
                        return Location(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())
                    }

                    override fun newArray(size: Int): Array<Location?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Attributes goes first and Location second, so in the stream each vehicle is
             * twenty-four attribute values followed by four ints.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                attributes.writeToParcel(parcel, flags)
                location.writeToParcel(parcel, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<VehicleInfo> {
                override fun createFromParcel(parcel: Parcel): VehicleInfo {
                    // Reads Attributes before Location, the same order writeToParcel uses.
                    return VehicleInfo(
                        Attributes.CREATOR.createFromParcel(parcel),
                        Location.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<VehicleInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Writes imgUrl, logId, recordId, the list, vehicleNum, then type. createFromParcel passes
         * the values to the constructor by position in this same order, so the constructor's
         * parameter order is part of the format.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(imgUrl)
            parcel.writeLong(logId)
            parcel.writeString(recordId)
            // size first, then each item written inline
            parcel.writeInt(vehicleInfo.size)
            // An empty list writes only the count 0 and no items.
            for (info in vehicleInfo) {
                info.writeToParcel(parcel, flags)
            }
            // Written after the list, so the reader must finish reading every VehicleInfo before
            // it reaches this int.
            parcel.writeInt(vehicleNum)
            // type is the last value in Result's part of the stream. Any new field must be added
            // at matching positions in this method and in createFromParcel.
            parcel.writeInt(type)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Result> {
            override fun createFromParcel(parcel: Parcel): Result {
                // Arguments are evaluated left to right, so imgUrl, logId and recordId are read
                // before the count. List(n) calls the lambda n times in index order, and each call
                // reads one whole VehicleInfo. With a count of 2 it reads two full vehicles, then
                // vehicleNum, then type. Both !! throw NullPointerException if the matching string
                // was written as null.
                return Result(
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    List(parcel.readInt()) { VehicleInfo.CREATOR.createFromParcel(parcel) },
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            /**
             * Returns a null-filled array of the requested size, as the Creator contract requires.
             */
            override fun newArray(size: Int): Array<Result?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * code and msg come before the Result, whose fields follow straight on in the same parcel with
     * no nesting marker.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
        // Calls Result's writer directly instead of writeParcelable, so no class name is written.
        // The reader must therefore call Result.CREATOR itself, as createFromParcel does.
        result.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ToolCarInfoResultModel> {
        override fun createFromParcel(parcel: Parcel): ToolCarInfoResultModel {
            // Reads code, then msg, then hands the same parcel to Result.CREATOR, which continues
            // from where msg ended. A parcel written by any other layout would be read out of
            // step.
            return ToolCarInfoResultModel(
                parcel.readInt(),
                parcel.readString()!!,
                Result.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of the requested size for this type, with every slot null.
         */
        override fun newArray(size: Int): Array<ToolCarInfoResultModel?> {
            return arrayOfNulls(size)
        }
    }
}
