/*
 * Static date helpers built on java.util.Calendar and SimpleDateFormat, working in the JVM default
 * time zone. They construct dates, clamp them to the start or end of a day, extract fields, format
 * and parse, compute differences, and convert to and from XMLGregorianCalendar. Each method
 * creates its own Calendar or formatter per call rather than keeping one in a field. Working-day
 * arithmetic is layered: addWorkingDays repeats addWorkingDay or substractWorkingDay, which call
 * moveWorkingDay. That method relies on isWorkingDay and equalsDate to skip Sundays and holidays.
 */
package es.mc.domain.util;

import es.mc.domain.exception.ApplicationException;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class DateUtil {

	/**
	 * A 365-day year in milliseconds (365 × 86,400,000). dateDiff uses it for YEAR, so leap days
	 * are not counted.
	 */
	private static final long MILLIS_PER_YEAR = 31536000000L;
	private static final int MILLIS_PER_DAY = 86400000;
	private static final int MILLIS_PER_HOUR = 3600000;
	private static final int MILLIS_PER_MINUTE = 60000;
	private static final int MILLIS_PER_SECOND = 1000;

	// formato dd/MM/yyyy
	public static final String DATE_FORMAT = "dd/MM/yyyy";

	public static final String DATE_FORMAT_DDMMYYYY = "ddMMyyyy";

	public static final String DATE_FORMAT_YYYYMMDD = "yyyyMMdd";

	/**
	 * The order matches the 0-based month numbers from getMonth, so index 0 is Enero and index 11
	 * is Diciembre.
	 */
	public static final String[] NOMBREMESES = { "Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio", "Agosto", "Septiembre", "Octubre", "Noviembre", "Diciembre" };

	/**
	 * Two-digit year pattern; DATE_REMESADO below keeps only month and year.
	 */
	public static final String DATE_FORMAT_DB = "dd/MM/yy";
	public static final String DATE_REMESADO = "MM/yy";

	public static final String PATRON_HORA_MINUTO = "HH:mm";
	public static final String PATRON_HORA_MINUTO_SEGUNDO = "HH:mm:ss";

	/**
	 * hh is the 12-hour field (01 to 12), unlike HH in the patterns above, so 15:00 formats as
	 * 03:00:00.
	 */
	public static final String PATRON_HORA_MINUTO_SEGUNDO_23 = "hh:mm:ss";

	public static final String PATRON_Y_M_D = "yyyy-MM-dd";

	private DateUtil() {

	}

	/**
	 * month is the 0-based Calendar month, so newDate(y, 0, 15) is 15 January. Calendar is lenient
	 * by default, so month 12 rolls over to January of the next year.
	 */
	public static Date newDate(int year, int month, int date) {
		return newDate(year, month, date, 0, 0, 0);
	}

	public static Date newDate(int year, int month, int date, int hourOfDay, int minute) {
		return newDate(year, month, date, hourOfDay, minute, 0);
	}

	/**
	 * Milliseconds must be cleared explicitly: getInstance starts from the current instant and set
	 * leaves MILLISECOND untouched, so two identical calls would otherwise differ.
	 */
	public static Date newDate(int year, int month, int date, int hourOfDay, int minute, int second) {
		Calendar cal = Calendar.getInstance();
		cal.set(year, month, date, hourOfDay, minute, second);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}

	/**
	 * Devuelve la hora minima para un dia determinado. El resto de unidades de
	 * tiempo se mantienen.
	 * 
	 * @param date
	 *            fecha para la que se obtendrá el minimo del dia
	 * @return Date dia con tiempo 00:00:00:0000
	 */
	public static Date toDayBegin(Date date) {
		if (date == null) {
			return null;
		}
		// Works in the default time zone, so the result is local midnight. A new Date is returned
		// and the argument object is not modified.
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}

	/**
	 * Devuelve la hora minima para un dia determinado. El resto de unidades de
	 * tiempo se mantienen.
	 * 
	 * @param timestamp
	 *            fecha para la que se obtendrá el minimo del dia
	 * @return Timestamp dia con tiempo 00:00:00:0000
	 */
	public static Timestamp toDayBeginTS(Timestamp timestamp) {
		if (timestamp == null) {
			return null;
		}
		Calendar cal = Calendar.getInstance();
		cal.setTime(timestamp);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);

		// The result is built from milliseconds, so any sub-millisecond nanos of the input are
		// zero in the result.
		return new Timestamp(cal.getTimeInMillis());
	}

	/**
	 * Devuelve la hora maxima para un dia determinado. El resto de unidades de
	 * tiempo se mantienen.
	 * 
	 * @param date
	 *            fecha para la que se obtendrá el maximo del dia
	 * @return Date dia con tiempo 23:59:59:999
	 */
	public static Date toDayEnd(Date date) {
		if (date == null) {
			return null;
		}
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(date.getTime());
		cal.set(Calendar.HOUR_OF_DAY, 23);
		cal.set(Calendar.MINUTE, 59);
		cal.set(Calendar.SECOND, 59);
		cal.set(Calendar.MILLISECOND, 999);
		return cal.getTime();
	}

	/**
	 * Devuelve la hora maxima para un dia determinado. El resto de unidades de
	 * tiempo se mantienen.
	 * 
	 * @param timestamp
	 *            fecha para la que se obtendrá el maximo del dia
	 * @return Timestamp dia con tiempo 23:59:59:999
	 */
	public static Timestamp toDayEndTS(Timestamp timestamp) {
		if (timestamp == null) {
			return null;
		}
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(timestamp.getTime());
		cal.set(Calendar.HOUR_OF_DAY, 23);
		cal.set(Calendar.MINUTE, 59);
		cal.set(Calendar.SECOND, 59);
		cal.set(Calendar.MILLISECOND, 999);
		return new Timestamp(cal.getTimeInMillis());
	}

	/**
	 * Calcula la diferencia entre dos fechas (date2 - date1) en la unidad
	 * indicada por field.
	 * 
	 * @param date1
	 * @param date2
	 * @param field
	 *            Calendar.YEAR, Calendar.DATE, Calendar.HOUR,
	 *            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND o
	 *            Calendar.MILLISECOND; cualquier otro valor devuelve
	 *            milisegundos
	 * @return long Diferencia en la unidad indicada
	 */
	public static long dateDiff(Date date1, Date date2, int field) {
		// Integer division truncates toward zero: 90 minutes with HOUR gives 1 and -90 minutes
		// gives -1. The result is negative when date2 is earlier than date1.
		long diffMillis = date2.getTime() - date1.getTime();

		switch (field) {

		case Calendar.YEAR:
			// No es 100% perfecto habria que probar con un calendar.
			return diffMillis / MILLIS_PER_YEAR;
		case Calendar.DATE:
			return diffMillis / MILLIS_PER_DAY;
		case Calendar.HOUR:
		case Calendar.HOUR_OF_DAY:
			return diffMillis / MILLIS_PER_HOUR;
		case Calendar.MINUTE:
			return diffMillis / MILLIS_PER_MINUTE;
		case Calendar.SECOND:
			return diffMillis / MILLIS_PER_SECOND;
		case Calendar.MILLISECOND:
			return diffMillis;
		default:
			return diffMillis;
		}

	}

	/**
	 * Counts whole years elapsed since fechaReferencia by stepping a copy forward one year at a
	 * time until it passes now, starting the count at -1. A reference 2 years and 11 months ago
	 * yields 2. A reference in the future yields -1.
	 */
	public static int dateYearDiff(Date fechaReferencia) {
		Calendar myBirthDate = Calendar.getInstance();
		myBirthDate.setTime(fechaReferencia);
		Calendar now = Calendar.getInstance();
		Calendar clone = (Calendar) myBirthDate.clone();
		int years = -1;

		while (!clone.after(now)) {
			clone.add(Calendar.YEAR, 1);
			years += 1;
		}
		return years;
	}

	/**
	 * Field values come from the default time zone and locale; DAY_OF_WEEK, for example, returns
	 * Calendar constants where SUNDAY is 1.
	 */
	public static int get(Date date, int field) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		return cal.get(field);
	}

	public static Date add(Date date, int field, int amount) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.add(field, amount);
		return cal.getTime();
	}

	public static int getDate(Date date) {
		return get(date, Calendar.DATE);
	}

	/**
	 * 0-based, so January returns 0.
	 */
	public static int getMonth(Date date) {
		return get(date, Calendar.MONTH);
	}

	public static String getTextMonth(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// The month name follows the JVM default locale, not NOMBREMESES.
		return cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
	}

	public static int getYear(Date date) {
		return get(date, Calendar.YEAR);
	}

	public static int getDayOfWeek(Date date) {
		return get(date, Calendar.DAY_OF_WEEK);
	}

	public static int getHour(Date date) {
		return get(date, Calendar.HOUR_OF_DAY);
	}

	public static int getMinute(Date date) {
		return get(date, Calendar.MINUTE);
	}

	public static int getSecond(Date date) {
		return get(date, Calendar.SECOND);
	}

	/**
	 * Any non-zero hour, minute or second counts. Milliseconds are ignored, so 00:00:00.500
	 * reports false.
	 */
	public static boolean hasHour(Date date) {
		return getHour(date) != 0 || getMinute(date) != 0 || getSecond(date) != 0;
	}

	public static Date parse(String date, String pattern) throws ParseException {
		// Locale.ENGLISH fixes month and day names for patterns such as MMM. The formatter is
		// lenient by default, and parse stops at the end of the match, so trailing text is
		// ignored.
		SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.ENGLISH);
		return sdf.parse(date);
	}

	public static String format(Date date, String pattern) {
		// Delegates with Locale.ENGLISH.
		return format(date, pattern, Locale.ENGLISH);
	}

	public static String format(Date date, String pattern, Locale locale) {
		SimpleDateFormat sdf = new SimpleDateFormat(pattern, locale);
		return sdf.format(date);
	}

	public static String formatToDDMMYYYY(Date date) {
		// Uses the default locale, unlike format(date, pattern).
		SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
		return sdf.format(date);
	}

	public static String formatToHHMM(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat(PATRON_HORA_MINUTO);
		return sdf.format(date);
	}

	/**
	 * Zero returns date unchanged. Positive counts move forward and negative counts move backward,
	 * one working day per step, keeping the time of day. With no holidays, 2 from a Friday gives
	 * Monday, because Saturday counts as working.
	 */
	public static Date addWorkingDays(Date date, int workingDays, Collection<Date> holidays) {
		ApplicationException.assertNotNull(date, "date no puede ser null");
		ApplicationException.assertNotNull(holidays, "holidays no puede ser null");
		if (workingDays > 0) {
			for (int i = 0; i < workingDays; i++) {
				date = addWorkingDay(date, holidays);
			}
		}
		if (workingDays < 0) {
			for (int i = 0; i > workingDays; i--) {
				date = substractWorkingDay(date, holidays);
			}
		}
		return date;
	}

	public static Date addWorkingDay(Date date, Collection<Date> holidays) {
		return moveWorkingDay(date, holidays, true);
	}

	public static Date substractWorkingDay(Date date, Collection<Date> holidays) {
		return moveWorkingDay(date, holidays, false);
	}

	/**
	 * Always moves at least one day before testing, so a start date that is already a working day
	 * still advances. It keeps stepping while the day is a Sunday or a holiday.
	 */
	private static Date moveWorkingDay(Date date, Collection<Date> holidays, boolean add) {
		do {
			date = DateUtil.add(date, Calendar.DATE, add ? 1 : -1);
		} while (!isWorkingDay(date, holidays));
		return date;
	}

	/**
	 * Only Sunday is excluded by weekday. Holidays match by calendar day through equalsDate, so
	 * their time of day does not matter.
	 */
	public static boolean isWorkingDay(Date date, Collection<Date> holidays) {
		boolean result = true;
		if (DateUtil.getDayOfWeek(date) == Calendar.SUNDAY) {
			result = false;
		}
		for (Date d : holidays) {
			if (DateUtil.equalsDate(date, d)) {
				result = false;
				break;
			}
		}
		return result;
	}

	public static boolean equalsDate(Date date1, Date date2) {
		// Reference equality short-circuits, which also covers both being null. Otherwise year,
		// month and day are compared in the default time zone, ignoring the time.
		boolean areEqual = date1 == date2;
		if (!areEqual) {
			areEqual = DateUtil.getYear(date1) == DateUtil.getYear(date2) && DateUtil.getMonth(date1) == DateUtil.getMonth(date2) && DateUtil.getDate(date1) == DateUtil.getDate(date2);
		}
		return areEqual;
	}

	/**
	 * Null or empty input returns null. The parsed date is local midnight, and clearing the
	 * timezone leaves the XML value with no offset.
	 */
	public static XMLGregorianCalendar stringToXMLGregorianCalendar(String fechaString) throws ParseException, DatatypeConfigurationException {
		XMLGregorianCalendar result = null;

		if (fechaString != null && !fechaString.equals("")) {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(PATRON_Y_M_D, Locale.ENGLISH);
			Date date = simpleDateFormat.parse(fechaString);
			GregorianCalendar gregorianCalendar = (GregorianCalendar) GregorianCalendar.getInstance();
			gregorianCalendar.setTime(date);
			result = DatatypeFactory.newInstance().newXMLGregorianCalendar(gregorianCalendar);
			result.setTimezone(DatatypeConstants.FIELD_UNDEFINED);
		}
		return result;
	}

	/**
	 * Same conversion from a Date: the time of day is kept but the offset is dropped.
	 */
	public static XMLGregorianCalendar dateToXMLGregorianCalendar(Date fechaDate) throws DatatypeConfigurationException {
		XMLGregorianCalendar result = null;

		if (fechaDate != null) {
			GregorianCalendar gregorianCalendar = (GregorianCalendar) GregorianCalendar.getInstance();
			gregorianCalendar.setTime(fechaDate);
			result = DatatypeFactory.newInstance().newXMLGregorianCalendar(gregorianCalendar);
			result.setTimezone(DatatypeConstants.FIELD_UNDEFINED);
		}
		return result;
	}

	public static String xmlGregorianCalendarToString(XMLGregorianCalendar calendar) throws ParseException, DatatypeConfigurationException {
		String strFecha = null;

		if (calendar != null) {
			SimpleDateFormat sdf = new SimpleDateFormat(PATRON_Y_M_D, Locale.ENGLISH);
			strFecha = sdf.format(calendar.toGregorianCalendar().getTime());
		}
		return strFecha;
	}

	public static Date xmlGregorianCalendarToDate(XMLGregorianCalendar calendar) {
		if (calendar == null) {
			return null;
		} else {
			return calendar.toGregorianCalendar().getTime();

		}

	}

	/**
	 * Returns true when there is no end date. Otherwise the start must be strictly before the end,
	 * so equal dates give false.
	 */
	public static boolean comparadorFechas(Date fechaInicioVigencia, Date fechaFinVigencia) {

		boolean correcto = true;

		if (fechaFinVigencia != null) {
			correcto = fechaInicioVigencia.before(fechaFinVigencia);
		}

		return correcto;

	}

	/**
	 * Compares only hour and minute by normalising both dates with getHourMinuteFromDate. Seconds
	 * are dropped, so 10:15:59 against 10:15:00 compares equal and gives false. Null input or any
	 * exception gives false.
	 */
	public static boolean horaAnterior(Date fechaReferencia, Date fechaAComparar) {

		boolean correcto = false;

		try {
			if (fechaAComparar != null && fechaReferencia != null) {
				correcto = getHourMinuteFromDate(fechaReferencia).before(getHourMinuteFromDate(fechaAComparar));
			}

		} catch (Exception e) {
			correcto = false;
		}

		return correcto;

	}

	/**
	 * Mirror of horaAnterior using after: true only when the reference's HH:mm is strictly later.
	 */
	public static boolean horaPosterior(Date fechaReferencia, Date fechaAComparar) {
		boolean correcto = false;
		try {
			if (fechaAComparar != null && fechaReferencia != null) {
				correcto = getHourMinuteFromDate(fechaReferencia).after(getHourMinuteFromDate(fechaAComparar));
			}
		} catch (Exception e) {
			correcto = false;
		}
		return correcto;
	}

	public static String dateToString(Date fecha, String dateFormat) {

		if (fecha == null) {
			return null;
		}

		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);

		return simpleDateFormat.format(fecha);
	}

	public static String dateToString(Date fecha) {
		return dateToString(fecha, DATE_FORMAT);
	}

	/**
	 * Formatting and then reparsing with HH:mm discards the date, seconds and millis, leaving that
	 * time on the epoch day in the default zone. Two such results therefore compare by time of day
	 * alone.
	 */
	public static Date getHourMinuteFromDate(Date fecha) throws ParseException {

		if (fecha == null) {
			return null;
		}

		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(PATRON_HORA_MINUTO);

		return simpleDateFormat.parse(simpleDateFormat.format(fecha));
	}

	/**
	 * With truncar true the result is local midnight today; otherwise it is the current instant.
	 */
	public static Date fechaActual(boolean truncar) {
		Calendar calendar = Calendar.getInstance();

		if (truncar) {
			resetTime(calendar);
		}

		return calendar.getTime();

	}

	public static void resetTime(Calendar calendar) {
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);

	}

	/**
	 * Convierte una fecha en un String con el siguiente formato: [YYYYMMDD]
	 * 
	 * @param fecha
	 *            fecha a convertir
	 * @return String con el formato dado
	 */
	public static String dateAlternateString(Date fecha) {

		// Assembles yyyyMMdd by hand. Calendar.MONTH is 0-based, so index 2 is written as 3, and
		// an index below 9 is a one-digit month that gets Constantes.INT_CERO in front. Days below
		// Constantes.INT_DIEZ are padded the same way, and the year is appended as is.
		Calendar cal = new GregorianCalendar();
		cal.setTime(fecha);
		StringBuffer fechaSalida = new StringBuffer();
		fechaSalida.append(cal.get(Calendar.YEAR));
		if (cal.get(Calendar.MONTH) < 9) {
			fechaSalida.append(Constantes.INT_CERO);
		}
		fechaSalida.append(cal.get(Calendar.MONTH) + 1);
		if (cal.get(Calendar.DATE) < Constantes.INT_DIEZ) {
			fechaSalida.append(Constantes.INT_CERO);
		}
		fechaSalida.append(cal.get(Calendar.DATE));

		return fechaSalida.toString();
	}

	public static Date sumarNumDias(Date date, int numDias) {

		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.add(Calendar.DATE, numDias);

		return calendar.getTime();
	}

	/**
	 * Both limits are exclusive, so a date equal to either limit returns false.
	 */
	public static boolean esFechaComprendida(Date fechaLimiteInferior, Date fechaLimiteSuperior, Date fechaAComprobar) {
		return fechaAComprobar.after(fechaLimiteInferior) && fechaAComprobar.before(fechaLimiteSuperior);
	}

	/**
	 * Takes the day from date and the hour and minute from hourMinute, and zeroes seconds and
	 * millis. A null date returns null.
	 */
	public static Date toInstant(Date date, Date hourMinute) {
		if (date == null) {
			return null;
		}
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		Calendar calHourMinute = Calendar.getInstance();
		calHourMinute.setTime(hourMinute);
		cal.set(Calendar.HOUR_OF_DAY, calHourMinute.get(Calendar.HOUR_OF_DAY));
		cal.set(Calendar.MINUTE, calHourMinute.get(Calendar.MINUTE));
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}

	/**
	 * The current instant minus 18 years, with the time kept. A birth date on or before this value
	 * means the person is at least 18 now.
	 */
	public static Date obtenerFechaNacimientoMayorDeEdad() {

		Calendar today = Calendar.getInstance();
		today.add(Calendar.YEAR, -18);

		return today.getTime();

	}

}
