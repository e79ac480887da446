/*
 * Checks the support library directly, without a window: numeric and MySQL range checks, number
 * formatting, date and time parsing and arithmetic, column type helpers and string helpers. Each
 * test calls static methods and compares them with literal results. The Italian locale is set
 * before each test, since one test switches to US and the change would otherwise remain for later
 * tests.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;

// la libreria di supporto: module99, module2, strtodate, strtotime, strtodatetime, strutturazione
public class LibreriaTest {

    /**
     * Holds the K_ type codes and is handed to the module99 calls that need them.
     */
    private final strutturazione s = new strutturazione();

    @Before
    public void italiano() {
        Locale.setDefault(Locale.ITALY);
    }

    @Test
    public void controlliNumerici() {
        // Ranges follow the Java types: -128 fits a byte and 128 does not; the same edges are
        // tried for short, int and long.
        assertTrue(module99.IsByte("-128", true, false));
        assertFalse(module99.IsByte("128", true, false));
        // " +5 " passes with both flags true, while "+5" fails when the last flag is false.
        assertTrue(module99.IsByte(" +5 ", true, true));
        assertFalse(module99.IsByte("+5", true, false));
        assertFalse(module99.IsByte(" 5", false, false));
        // A sign inside the digits, and null, give false.
        assertFalse(module99.IsByte("1-2", true, false));
        assertFalse(module99.IsByte(null, true, false));
        assertTrue(module99.IsShort("32767", true, false));
        assertFalse(module99.IsShort("32768", true, false));
        assertTrue(module99.IsInteger("-2147483648", true, false));
        assertFalse(module99.IsInteger("2147483648", true, false));
        assertTrue(module99.IsLong("9223372036854775807", true, false));
        assertFalse(module99.IsLong("9223372036854775808", true, false));
        // IsDouble takes exponents and a plus sign but not a decimal comma or a second point.
        assertTrue(module99.IsDouble("-1.5e-3", true, false));
        assertTrue(module99.IsDouble("+1.5", true, true));
        assertFalse(module99.IsDouble("1,5", true, true));
        assertFalse(module99.IsDouble("1.2.3", true, true));

        // The MySQL checks take the signed range when the flag is true and the unsigned one when
        // false: 255 passes for unsigned TINYINT, 128 fails for signed.
        assertTrue(module99.Is_tinyint_type_mysql("255", false));
        assertFalse(module99.Is_tinyint_type_mysql("-1", false));
        assertFalse(module99.Is_tinyint_type_mysql("128", true));
        assertTrue(module99.Is_smallint_type_mysql("65535", false));
        assertFalse(module99.Is_smallint_type_mysql("-32769", true));
        assertTrue(module99.Is_mediumint_type_mysql("-8388608", true));
        assertFalse(module99.Is_mediumint_type_mysql("16777216", false));
        assertTrue(module99.Is_int_type_mysql("4294967295", false));
        assertFalse(module99.Is_int_type_mysql("2147483648", true));
        // The unsigned BIGINT top, 18446744073709551615, exceeds a long yet passes.
        assertTrue(module99.Is_bigint_type_mysql("+18446744073709551615", false));
        assertFalse(module99.Is_bigint_type_mysql("-1", false));

        // un segno da solo, o più cifre di quante ne tenga un long: non è un numero, e non si va in errore
        for (String no : new String[] {"-", "+", "99999999999999999999"}) {
            assertFalse(no, module99.IsByte(no, true, true));
            assertFalse(no, module99.IsShort(no, true, true));
            assertFalse(no, module99.IsInteger(no, true, true));
            assertFalse(no, module99.IsLong(no, true, true));
            assertFalse(no, module99.Is_tinyint_type_mysql(no, true));
            assertFalse(no, module99.Is_smallint_type_mysql(no, true));
            assertFalse(no, module99.Is_mediumint_type_mysql(no, true));
            assertFalse(no, module99.Is_int_type_mysql(no, true));
            assertFalse(no, module99.Is_bigint_type_mysql(no, true));
        }
    }

    @Test
    public void formattazioneDeiNumeri() {
        // The decimals argument fixes the digits after the separator; the fourth flag picks a
        // comma, the third scientific form, and the fifth the spelled-out power of ten.
        assertEquals("1234,57", module99.MyFormat(1234.5678, (byte) 2, false, true, false));
        assertEquals("1234.57", module99.MyFormat(1234.5678, (byte) 2, false, false, false));
        assertEquals("0,00", module99.MyFormat(0, (byte) 2, false, true, false));
        assertEquals("0.00", module99.MyFormat(0, (byte) 2, false, false, false));
        assertEquals("1,23E4", module99.MyFormat(12345, (byte) 2, true, true, false));
        assertEquals("1,23 x 10 elevato (4)", module99.MyFormat(12345, (byte) 2, true, true, true));
        assertEquals("1.5 x 10 raised to (3)", module99.evidenzia_esponente("1.5E3", false));
        // 2,5 with no decimals gives 2, not 3.
        assertEquals("2", module99.LimitareDecimali(2.5, (byte) 0));
        // An E0 exponent is dropped, and a whole double prints without a decimal part.
        assertEquals("1,5", module99.RimuoveEventualeEzero("1,5E0"));
        assertEquals("3", module99.MyDoubletoString(3.0));

        // in un Locale non italiano la virgola la mette il flag italiano, anche sotto 10^-decimali
        Locale.setDefault(Locale.US);
        assertEquals("0,00", module99.MyFormat(0, (byte) 2, false, true, false));
        // 0,001 is below 10^-2, so it comes out in exponent form although the scientific flag is
        // false.
        assertEquals("1,00 x 10 elevato (-3)", module99.MyFormat(0.001, (byte) 2, false, true, true));
        assertEquals("7,3", module99.MyFormat(7.3, (byte) 2, false, true, false));
        assertEquals("0.00", module99.MyFormat(0, (byte) 2, false, false, false));
    }

    @Test
    public void controlliDiDateEOrari() {
        // Leading zeros are dropped in the formatted date, and the separator given is put back
        // between the parts.
        strtodate d = new strtodate(0, 0, 0, 0, 800, 600, 0, 0, "2024-02-09", "-");
        assertTrue(d.getSwDataValida());
        assertEquals("2024-2-9", d.getData_formattata());
        // 2000 is divisible by 400, so Feb 29 exists; a "--" separator still reads a date written
        // with single dashes.
        assertTrue(new strtodate(0, 0, 0, 0, 800, 600, 0, 0, "2000-02-29", "--").getSwDataValida());
        assertEquals("2024/3/5", new strtodate(0, 0, 0, 0, 800, 600, 0, 0, "2024/03/05", "/").getData_formattata());
        // 1900 is divisible by 100 but not 400, so it is not leap; a two-digit year or a missing
        // day is rejected, and any invalid date formats as 1-1-1.
        for (String no : new String[] {"1900-02-29", "2023-02-29", "2024-13-01", "2024-04-31", "24-01-01", "2024-1"}) {
            strtodate x = new strtodate(0, 0, 0, 0, 800, 600, 0, 0, no, "-");
            assertFalse(no, x.getSwDataValida());
            assertEquals("1-1-1", x.getData_formattata());
        }

        strtotime t = new strtotime(0, 0, 0, 0, 800, 600, 0, 0, "09:05:07", ":");
        assertTrue(t.getSwTimeValido());
        assertEquals("9:5:7", t.getTime_formattato());
        // un separatore che nelle espressioni regolari ha un senso suo
        assertEquals("2024.3.5", new strtodate(0, 0, 0, 0, 800, 600, 0, 0, "2024.03.05", ".").getData_formattata());
        assertEquals("9.5.7", new strtotime(0, 0, 0, 0, 800, 600, 0, 0, "09.05.07", ".").getTime_formattato());
        // A dash in place of the month makes the date invalid.
        assertFalse(new strtodate(0, 0, 0, 0, 800, 600, 0, 0, "2024/-/05", "/").getSwDataValida());
        // Hours run 0 to 23 and minutes 0 to 59.
        assertFalse(new strtotime(0, 0, 0, 0, 800, 600, 0, 0, "24:00:00", ":").getSwTimeValido());
        assertFalse(new strtotime(0, 0, 0, 0, 800, 600, 0, 0, "12:60", ":").getSwTimeValido());

        strtodatetime dt = new strtodatetime(0, 0, 0, 0, 800, 600, 0, 0, "2024-03-05 09:05:07", "-", ":");
        assertTrue(dt.getSwDatetimeValido());
        assertEquals("2024-3-5 9:5:7", dt.getDatetime_formattato());
        // A bad seconds value voids the whole datetime, which then formats as 1-1-1 0:0:0.
        dt = new strtodatetime(0, 0, 0, 0, 800, 600, 0, 0, "2024-03-05 09:05:60", "-", ":");
        assertFalse(dt.getSwDatetimeValido());
        assertEquals("1-1-1 0:0:0", dt.getDatetime_formattato());

        // The TextField and Combo variants take the parts separately, as strings or bytes, and
        // apply the same leap, range and hour rules.
        assertTrue(module99.IsDateTextField(0, 0, 0, 0, 800, 600, 0, 0, "2024", "2", "29"));
        assertFalse(module99.IsDateTextField(0, 0, 0, 0, 800, 600, 0, 0, "2023", "2", "29"));
        assertTrue(module99.IsDatetimeTextField(0, 0, 0, 0, 800, 600, 0, 0, "2024", "12", "31", "23", "59", "59"));
        assertFalse(module99.IsDatetimesenzasecTextField(0, 0, 0, 0, 800, 600, 0, 0, "2024", "12", "31", "24", "0"));
        assertFalse(module99.IsTimeTextField(0, 0, 0, 0, 800, 600, 0, 0, "23", "60", "0"));
        assertTrue(module99.IsTimesenzasecTextField(0, 0, 0, 0, 800, 600, 0, 0, "0", "0"));
        assertTrue(module99.IsDateCombo(0, 0, 0, 0, 800, 600, 0, 0, "2024", (byte) 2, (byte) 29));
        assertFalse(module99.IsDatetimeCombo(0, 0, 0, 0, 800, 600, 0, 0, "999", (byte) 1, (byte) 1, (byte) 0, (byte) 0, (byte) 0));
        assertTrue(module99.IsDatetimesenzasecCombo(0, 0, 0, 0, 800, 600, 0, 0, "2024", (byte) 4, (byte) 30, (byte) 23, (byte) 59));
        assertFalse(module99.IsTimeCombo((byte) 0, (byte) 0, (byte) -1));
        assertTrue(module99.IsTimesenzasecCombo((byte) 23, (byte) 59));
        // The IsNullCase checks pass when every part is empty (spaces count as empty, combos at 0
        // for date parts and -1 for time parts) and fail when only some are filled.
        assertTrue(module99.IsDateIsNullCaseTextField("", " ", ""));
        assertFalse(module99.IsDatetimeIsNullCaseTextField("", "", "", "", "", "0"));
        assertTrue(module99.IsDatetimeIsNullCaseCombo("", (byte) 0, (byte) 0, (byte) -1, (byte) -1, (byte) -1));
        assertFalse(module99.IsTimeIsNullCaseCombo((byte) -1, (byte) 0, (byte) -1));
    }

    // spazi attorno ai valori: si legge il testo controllato, senza messaggi d'errore (che resterebbero aperti)
    @Test(timeout = 20000)
    public void dateConSpaziAttorno() {
        // The timeout turns a dialog left open into a failure instead of a hang.
        assertTrue(module99.IsDateTextField(0, 0, 0, 0, 800, 600, 0, 0, " 2024 ", "2 ", " 29"));
        assertTrue(module99.IsDateCombo(0, 0, 0, 0, 800, 600, 0, 0, " 2024 ", (byte) 2, (byte) 29));
    }

    @Test
    public void aritmeticaDelleDate() {
        // Both end days are counted: the same day gives 1, and Feb 10 to Mar 5 2024 is 20 + 5 =
        // 25.
        assertEquals(1, module2.DifferenceBetweenTheDates(2024, (byte) 1, (byte) 1, 2024, (byte) 1, (byte) 1));
        assertEquals(25, module2.DifferenceBetweenTheDates(2024, (byte) 2, (byte) 10, 2024, (byte) 3, (byte) 5));
        assertEquals(366, module2.DifferenceBetweenTheDates(2024, (byte) 1, (byte) 1, 2024, (byte) 12, (byte) 31));
        // 365 + 366 + 365 = 1096 across 2023 to 2025.
        assertEquals(1096, module2.DifferenceBetweenTheDates(2023, (byte) 1, (byte) 1, 2025, (byte) 12, (byte) 31));
        // An end before the start, or an invalid date such as Feb 29 2023, gives -1.
        assertEquals(-1, module2.DifferenceBetweenTheDates(2024, (byte) 3, (byte) 1, 2023, (byte) 1, (byte) 1));
        assertEquals(-1, module2.DifferenceBetweenTheDates(2023, (byte) 2, (byte) 29, 2024, (byte) 1, (byte) 1));
        // GetLimiteMese returns the month length: 2100 is not leap, 2000 is, and month 13 gives
        // -1.
        assertEquals(28, module2.GetLimiteMese(2100, (byte) 2));
        assertEquals(29, module2.GetLimiteMese(2000, (byte) 2));
        assertEquals(-1, module2.GetLimiteMese(2024, (byte) 13));
        // 2024-03-05 is a Tuesday; a true last flag gives lower case and false upper case, and day
        // 1 is Sunday.
        assertEquals("martedi", module2.getGiornata(0, 0, 0, 0, 800, 600, 0, 0, "2024", (byte) 3, (byte) 5, true));
        assertEquals("DOMENICA", module2.FromIntegerToWeekItalia(1, false));
        // A day number past 7 gives errore.
        assertEquals("errore", module2.FromIntegerToWeekItalia(8, true));
        // 9:00 to 10:30 is 1,5 hours, as a float.
        assertEquals(1.5f, module2.getDurata(0, 0, 0, 0, 800, 600, 0, 0, (byte) 9, (byte) 0, (byte) 10, (byte) 30), 0f);
    }

    @Test
    public void tipiDiCampoMySql() {
        // ogni tipo scritto per nome viene riconosciuto con lo stesso codice
        for (byte b = 1; b <= 36; b++)
            assertEquals(b, module99.RilevaTipoDiCampo(0, 0, 0, 0, 800, 600, 0, 0, module99.ScriveTipoDiCampo(b, s), s));
        // Case, the size in brackets and unsigned are ignored when detecting the type.
        assertEquals(s.K_INT, module99.RilevaTipoDiCampo(0, 0, 0, 0, 800, 600, 0, 0, "INT(10) unsigned", s));
        // An unknown code is written as varchar.
        assertEquals("varchar", module99.ScriveTipoDiCampo((byte) 99, s));
        assertEquals("decimal", module99.TypeSintetico("decimal(10,2)"));
        assertEquals("int", module99.TypeSintetico("int unsigned"));
        // SizeInType reads the first number in brackets, and gives 0 when there is none.
        assertEquals(45, module99.SizeInType("varchar(45)"));
        assertEquals(10, module99.SizeInType("decimal(10,2)"));
        assertEquals(0, module99.SizeInType("text"));
        // una dimensione oltre lo short: nessuna dimensione, senza andare in errore
        assertEquals(0, module99.SizeInType("varchar(65535)"));
        assertEquals(0, module99.SizeInType("decimal(40000,2)"));
        assertEquals(2, module99.RilevaNumDecimali("decimal(10,2)"));
        assertTrue(module99.IsUnsigned(s.K_INT, "int(10) unsigned", s));
        // unsigned counts only for numeric types.
        assertFalse(module99.IsUnsigned(s.K_VARCHAR, "varchar unsigned", s));
        // Returns the name of the control class; with the fifth argument true an enum gets a
        // JLabel instead of a JRadioButton.
        assertEquals("JRadioButton", module99.MettereControlloDiDefault("t", "c", "", s.K_ENUM, false, "chiave", "foto", "", false, "", s));
        assertEquals("JLabel", module99.MettereControlloDiDefault("t", "c", "", s.K_ENUM, true, "chiave", "foto", "", false, "", s));

        assertTrue(default_(s.K_TINYINT, "255", true));
        assertFalse(default_(s.K_TINYINT, "-1", true));
        assertTrue(default_(s.K_TINYINT, "-1", false));
        assertTrue(default_(s.K_DATE, "2024-02-29", false));
        assertFalse(default_(s.K_DATE, "2024-02-30", false));
        assertTrue(default_(s.K_DATETIME, "2024-01-01 10:00:00", false));
        assertFalse(default_(s.K_TIME, "25:00:00", false));
        // b'1' passes and a plain 2 fails.
        assertTrue(default_(s.K_BIT, "b'1'", false));
        assertFalse(default_(s.K_BIT, "2", false));
        assertFalse(default_(s.K_ENUM, "a", false));
        assertFalse(default_(s.K_YEAR, "-1", false));
        assertTrue(default_(s.K_VARCHAR, "qualsiasi", false));
    }

    private boolean default_(byte tipo, String valore, boolean unsigned) {
        return module99.IsDefaultValido(0, 0, 0, 0, 800, 600, 0, 0, tipo, valore, unsigned, s);
    }

    @Test
    public void funzioniSulleStringhe() {
        // Lower-cases the text and writes a space and a point as chr plus their ASCII code plus z.
        assertEquals("abchr32zcchr46zd", module99.cifraspecialchars("Ab c.d"));
        assertEquals("1,5*10<sup>3</sup>", module99.esponentehtml("1,5E3"));
        assertEquals("12", module99.esponentehtml("12"));
        assertEquals("jpg", module99.getEstDaStringa("Foto.JPG"));
        // A name starting with a point, or ending with one, gives no extension; the extension
        // comes back lower case.
        assertEquals("", module99.getEstDaStringa(".bashrc"));
        assertEquals("", module99.getEstDaStringa("file."));
        assertEquals("txt", module99.getEstensione(new File("a/b.Txt")));
        assertEquals("xxx", module99.str_repeat((short) 3, 'x'));
        assertEquals("x", module99.str_repeat((short) 1, 'x'));
        assertEquals("", module99.str_repeat((short) 0, 'x'));
        assertEquals("  ", module99.Space((short) 2));
        // Puts the given backslash before each character whose code is in the array, here 39, the
        // apostrophe.
        assertEquals("a\\'b", module99.AddIgnora("a'b", (short) '\\', new int[] {39}));
        assertTrue(module99.IsAscii("abc"));
        assertFalse(module99.IsAscii("è"));
    }
}
