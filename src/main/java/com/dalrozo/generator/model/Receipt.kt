/*
 * A receipt record that moves two ways: Gson turns it to and from the JSON kept in the database,
 * and Parcelable lets Android pass it between components. The parcel constructor reads fields in
 * exactly the order writeToParcel writes them, so the two must change together.
 */
package com.dalrozo.generator.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Receipt(
	@SerializedName("id") var id: Long? = null,
	@SerializedName("uuid") val uuid: String,
	@SerializedName("ownerName") var ownerName: String = "",
	@SerializedName("tenantName") var tenantName: String = "",
	@SerializedName("rentAmount") var rentAmount: Double = 0.0,
	@SerializedName("paidAmount") var paidAmount: Double = 0.0,
	@SerializedName("tenantAddress") var tenantAddress: String = "",
	@SerializedName("startDate") var startDate: String = "",
	@SerializedName("endDate") var endDate: String = "",
	@SerializedName("paymentMode") var paymentMode: String = ""
): Parcelable {
	/**
	 * The id goes through readValue so a null id survives the round trip; a missing payment mode
	 * becomes an empty string, while any other missing string throws.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readValue(Long::class.java.classLoader) as? Long,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readDouble(),
		parcel.readDouble(),
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString() ?: ""
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeValue(id)
		parcel.writeString(uuid)
		parcel.writeString(ownerName)
		parcel.writeString(tenantName)
		parcel.writeDouble(rentAmount)
		parcel.writeDouble(paidAmount)
		parcel.writeString(tenantAddress)
		parcel.writeString(startDate)
		parcel.writeString(endDate)
		parcel.writeString(paymentMode)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Receipt> {
		override fun createFromParcel(parcel: Parcel): Receipt {
			return Receipt(parcel)
		}

		override fun newArray(size: Int): Array<Receipt?> {
			return arrayOfNulls(size)
		}
	}
}
