/*
 * Date and input helpers: ISO-like timestamp strings are parsed into a date or clock time, amounts
 * typed by the user are validated and shown with two decimals, and purchase lines are built. Both
 * buildLine overloads feed the private formatLine, which expects a moment parseable by
 * LocalDateTime.parse.
 */
package com.melverex.asostationservice.utilities

import com.melverex.asostationservice.datas.models.Achat
import com.melverex.asostationservice.datas.models.AchatPlus
import com.melverex.asostationservice.datas.models.KindAchat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

object Utils {
    @Throws(ParseException::class)
    fun setShortDate(date: String?): String {
        // A null date yields a fixed placeholder; otherwise a malformed string throws
        // ParseException.
        return if (date == null) {
            "Date non définie"
        } else dateConverter(date)

    }

    @Throws(ParseException::class)
    fun getDateFromString(dateStr: String): Date {
        // A new parser is built on each call; the input must contain the 'T' separator and
        // seconds.
        val parser = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss",
            Locale.FRANCE
        )
        return parser.parse(dateStr)!!
    }

    @Throws(ParseException::class)
    fun dateConverter(date: String): String {

        // Drops the time part, keeping only year, month and day.
        return SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE).format(getDateFromString(date))

    }

    // Returns 0 when valid, 1 for a comma, 2 for more than two decimals, 3 for several dots.
    fun checkInputValid(input: String):Int {



        // Empty input counts as valid.
        if (input.isEmpty())
            return 0
        else if (input.contains(","))
            // The comma test runs first, so "1,2.3" returns 1, not 3.
            return 1
        else {


            var index = input.indexOf(".")
            if (index >= 0) {
                index = input.lastIndexOf(".")
                // Two or more dots are caught before the decimal count.
                if (index > input.indexOf("."))
                    return 3
                index = input.indexOf(".")
                // Counts characters after the dot: "1.234" gives 5-1-1=3, so 2; "1.23" passes.
                if (input.length - index - 1 > 2)
                    return 2
            }

            return 0
        }
    }

    fun displayFormattedValue(value: String): String {
        return if (value.isEmpty())
            ""
        else
            String.format(Locale.US, "%.2f", value.toFloat())
    }


    fun buildLine(achat:AchatPlus): String {



        // The amount is turned into text here, while the Achat overload passes its montantTTC
        // through unchanged.
        return formatLine(achat.moment,achat.bandeau,achat.kindAchat, achat.libel, achat.montantTTC.toString())
    }
    fun buildLine(bandeau:String, achat:Achat): String {

        return formatLine(achat.moment,bandeau,achat.kindAchat, achat.libel, achat.montantTTC)

    }

    private fun formatLine(time:String, bandeau: String, kind: KindAchat, libel:String, montant:String): String {
        val dateTime = LocalDateTime.parse(time)
        // Keeps only hour and minute: a moment at 09:05:00 shows "09:05".
        val formatter = DateTimeFormatter.ofPattern("HH:mm")

        val kindLabel : String
        // The when must cover every KindAchat so that kindLabel is assigned before use.
        when(kind)
        {
            KindAchat.CARBURANT -> kindLabel = "Carburant"
            KindAchat.PRESTA ->     kindLabel = "Prestation"
            KindAchat.AUTRE ->      kindLabel = "Autre prestation"
        }
        // Fields are joined by single spaces with no escaping, so an empty libel leaves two
        // spaces.
        return dateTime.format(formatter) + " " + bandeau + " " + kindLabel + " " + libel + " " + montant
    }
}
