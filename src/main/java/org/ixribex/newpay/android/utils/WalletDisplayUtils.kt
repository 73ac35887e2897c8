/*
 * Top-level helpers for a wallet screen: formatting amounts, BigDecimal arithmetic, tinting icons
 * and images with colors taken from an address, and reading base64 JSON token URIs. The colors
 * come from the first and last six hex digits of the address once its prefix is removed.
 * gradientIcon masks that gradient to an icon's shape, while gradientImage blends it over a
 * picture. Both draw the gradient through drawableToBitmap at the source's size. numberAdd(String)
 * and numberMultiply swallow parse failures and return 0.0.
 */
@file:JvmName("WalletDisplayUtils")

package org.ixribex.newpay.android.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.Base64

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import java.math.BigDecimal

import org.web3j.utils.Numeric

fun checkAddress(address: String?) = AddressUtil.checkNewAddress(address)

/**
 * Only the source's width and height are used, never its pixels.
 */
fun drawableToBitmap(source: Bitmap, drawable: Drawable): Bitmap {
    val w = source.width!!
    val h = source.height!!

    // Opaque drawables get RGB_565 and others ARGB_8888, so a non-opaque drawable keeps its
    // alpha.
    val config: Bitmap.Config = if (drawable.opacity == PixelFormat.OPAQUE) Bitmap.Config.RGB_565 else Bitmap.Config.ARGB_8888!!
    val bitmapNew = Bitmap.createBitmap(w, h, config)!!
    val canvas = Canvas(bitmapNew)!!

    drawable.setBounds(0, 0, w, h)
    drawable.draw(canvas)
    return bitmapNew
}

// Formats an amount with a K/M suffix, keeping at most two decimal places
fun formatAmount(num: String): String {
    var changeToMonetary = "0"
    if (num.isNullOrEmpty()) {
        return changeToMonetary
    }
    // This is set before parsing, so an unparsable input such as "abc" leaves through the catch
    // and is returned unchanged.
    changeToMonetary = num

    try {
        var integer = ""
        var unit = ""
        var sb = StringBuffer()
        val qbfT = BigDecimal("1000")
        val qbfM = BigDecimal("1000000")

        val qbf = BigDecimal(num)

        // Values below 1000, negatives included, are appended in full with no decimal limit.
        // Values from 1000 up to below 1000000 are divided into K, and anything larger into M.
        if (qbf.compareTo(qbfT) == -1) {
            sb.append(qbf.toPlainString());
        } else if (qbf.compareTo(qbfT) == 0 || qbf.compareTo(qbfT) == 1 && qbf.compareTo(qbfM) == -1) {
            integer = qbf.divide(qbfT).toString();
            unit = "K"
        } else {
            integer = qbf.divide(qbfM).toString()
            unit = "M"
        }
        if ("" !=  integer) {
            val index = integer.indexOf(".")
            if (index == -1) {
                sb.append(integer)
                sb.append(unit)
            } else {
                // Up to two digits are kept after the point: "1.234567" is cut to "1.23M". A
                // decimal of exactly "0", as in "1000.0" giving "1.0", is dropped, so the result
                // is "1K".
                val end = minOf(index + 3, integer.length)
                val decimal = integer.substring(index + 1, end)
                if (decimal != "0") {
                    sb.append(integer.substring(0, end))
                    sb.append(unit)
                } else {
                    sb.append(integer.substring(0, index))
                    sb.append(unit)
                }
            }
        }
        changeToMonetary = if(sb.isEmpty()) {"0"}else{sb.toString()}
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return changeToMonetary
}

/**
 * Draws the resource at its intrinsic size with anti-aliasing and bitmap filtering; a null
 * drawable throws at the !!.
 */
fun Context.getBitmapFromVectorDrawable(drawableId: Int): Bitmap {
    val drawable = ContextCompat.getDrawable(this,drawableId)

    val bitmap = Bitmap.createBitmap(
        drawable!!.intrinsicWidth,
        drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    canvas.drawFilter =
        PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.isFilterBitmap = true
    drawable.draw(canvas)
    return bitmap
}

/**
 * Returns the first entry, or null for a null or empty list.
 */
fun getConnectIcon(list: List<String>?): String? {
    if (list.isNullOrEmpty()) {
        return null
    }
    return list[0]
}

/**
 * Takes the last six characters once any 0x prefix is removed; a cleaned address shorter than six
 * characters throws.
 */
fun getEndColorByHexAddress(address: String): String {
    val adr = Numeric.cleanHexPrefix(address)
    return adr.substring(adr.length - 6, adr.length);
}

/**
 * Example: "0.25" times 100 gives "25.00", which is passed through TokenBalanceUtil.divideZero and
 * then gets "%" appended. A non-numeric input throws.
 */
fun getPercent(number: String) =
    String.format("%s%s", TokenBalanceUtil.divideZero((BigDecimal(number) * BigDecimal(100)).toString()), "%");

fun getStartColorByHexAddress(address: String): String {
    val adr = Numeric.cleanHexPrefix(address)
    return adr.substring(0, 6);
}

/**
 * DST_IN keeps the gradient only where the source is opaque, so the icon's shape is recolored and
 * its own colors are discarded.
 */
fun gradientIcon(startColor: Int, endColor: Int, source: Bitmap): Bitmap {
    val orientationDraID = GradientDrawable.Orientation.TOP_BOTTOM
    val colors = intArrayOf(startColor, endColor)
    val gd = GradientDrawable(orientationDraID, colors)
    val bitmap = drawableToBitmap(source, gd)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    paint.isFilterBitmap = true
    val composeBit = Bitmap.createBitmap(source.width!!, source!!.height!!, source!!.config!!)
    val canvas = Canvas(composeBit)
    canvas.drawBitmap(bitmap, 0f, 0f, paint)
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    canvas.drawBitmap(source, 0f, 0f, paint)
    return composeBit
}

fun Context.gradientIconByAddress(hexAddress: String, sourceImage: Int): Bitmap {
    val ethAddressByNewAddress = AddressUtil.newAddress2ethAddress(hexAddress)
    // A converted address that still starts with "NEW" falls back to "0x000000", which cleans to
    // six zeros, so both colors are black.
    val ethAddress = if (ethAddressByNewAddress?.startsWith("NEW") == true) "0x000000" else ethAddressByNewAddress

    val startColor = Color.parseColor("#${getStartColorByHexAddress(ethAddress)}")
    val end = Color.parseColor("#${getEndColorByHexAddress(ethAddress)}")

    val vector = AppCompatResources.getDrawable(this, sourceImage)
    return gradientIcon(startColor, end, vector!!.toBitmap())
}

/**
 * The picture is drawn first and the top-left to bottom-right gradient goes over it with OVERLAY,
 * so the picture keeps its detail while taking on the colors.
 */
fun gradientImage(startColor: Int, endColor: Int, bitmap: Bitmap): Bitmap {
    val orientationDraID = GradientDrawable.Orientation.TL_BR
    val colors = intArrayOf(startColor, endColor)
    val gd = GradientDrawable(orientationDraID, colors)
    val gradientBitmap = drawableToBitmap(bitmap, gd)
    val composeBit = Bitmap.createBitmap(bitmap.width!!, bitmap!!.height!!, bitmap!!.config!!)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val canvas = Canvas(composeBit)
    canvas.drawBitmap(bitmap, 0f, 0f, paint)
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.OVERLAY)
    canvas.drawBitmap(gradientBitmap, 0f, 0f, paint)
    return composeBit
}

fun gradientImageByAddress(hexAddress: String, bitmap: Bitmap): Bitmap {
    // Unlike gradientIconByAddress, there is no "NEW" fallback here; the converted address goes
    // straight to the color helpers.
    val ethAddress = AddressUtil.newAddress2ethAddress(hexAddress)
    val startColor = Color.parseColor("#${getStartColorByHexAddress(ethAddress)}")
    val end = Color.parseColor("#${getEndColorByHexAddress(ethAddress)}")
    return gradientImage(startColor, end, bitmap)
}

fun isValidAmount(amount: String): Boolean {

    // An amount is valid when it is non-empty and TokenBalanceUtil.EthToWei returns a non-null
    // value without throwing.
    return if (amount.isNullOrEmpty()) {
        false
    } else try {
        val big = TokenBalanceUtil.EthToWei(amount)
        big != null
    } catch (e: Exception) {
        false
    }
}

fun numberAdd(d: Double, d1: Double): Double {
    var sumValue = 0.0
    // Going through toString makes 0.1 + 0.2 add as decimal 0.3 instead of 0.30000000000000004.
    val firstD: BigDecimal = BigDecimal(d.toString())
    val secondD: BigDecimal = BigDecimal(d1.toString())
    sumValue = firstD.add(secondD).toDouble()
    return sumValue
}

fun numberAdd(number1: String, number2: String): Double {
    var result = 0.0
    try {
        var d1 = BigDecimal(number1)
        var d2 = BigDecimal(number2)
        result = d1.add(d2).toDouble()
    } catch (e: Exception) {
    }
    return result
}

fun numberMultiply(number1: String, number2: String): Double{
    var result: Double = 0.0
    if (number1.isNullOrEmpty() || number2.isNullOrEmpty()){
        return result
    }
    try {
        var d1 = BigDecimal(number1)
        var d2 = BigDecimal(number2)
        result = d1.multiply(d2).toDouble()
    } catch (e: Exception) {
    }
    return result
}

/**
 * Empty strings give 0.0, but any other non-numeric string throws from BigDecimal.
 */
fun numberSubtract(num1: String, num2: String): Double = if (num1.isEmpty() || num2.isEmpty()) 0.0 else BigDecimal(num1).minus(BigDecimal(num2)).toDouble()

fun parseBase64TokenInfo(tokenURI: String): Map<String, String?> {
    // Without the "data:application/json;base64," prefix, split returns one element and [1]
    // throws.
    val base64String = tokenURI.split("data:application/json;base64,")[1]!!

    val json = Base64.decode(base64String, Base64.DEFAULT).toString(Charsets.UTF_8)
    val tokenInfoMap = StringUtil.string2Object(json, Map::class.java)

    // Only name, description and image are read, each null when absent; a non-string value fails
    // the cast.
    val name = tokenInfoMap["name"] as String?
    val description = tokenInfoMap["description"] as String?
    val image = tokenInfoMap["image"] as String?

    return mapOf("name" to name ,
                 "description" to description,
                 "image" to image)
}

/**
 * These wrap the AddressUtil conversions, nullable in and out.
 */
fun String?.toHexAddress(): String? = AddressUtil.newAddress2ethAddress(this)
fun String?.toNewAddress(): String? = AddressUtil.ethAddress2NewAddress(this)
