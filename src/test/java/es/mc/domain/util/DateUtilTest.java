/*
 * Checks DateUtil around one fixed instant on a Friday. It covers day begin and end, field
 * getters, adding time, formatting and parsing, and differences that truncate per unit. It also
 * covers working-day arithmetic that skips Sundays and given holidays in both directions, day and
 * time comparisons, XMLGregorianCalendar conversion and null handling. The last test reads the
 * current date, so its expected values are built from now as well.
 */
package es.mc.domain.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.mc.domain.exception.ApplicationException;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.XMLGregorianCalendar;

import org.junit.jupiter.api.Test;

class DateUtilTest {

	// 8 March 2024 is a Friday.
	private static final Date VIERNES = DateUtil.newDate(2024, Calendar.MARCH, 8, 10, 30, 15);

	@Test
	void fechasDiasFormatosYCalendariosXml() throws Exception {
		assertEquals(DateUtil.newDate(2024, Calendar.MARCH, 8), DateUtil.toDayBegin(VIERNES));
		// The day end is the last millisecond of the same day, 23:59:59.999.
		assertEquals("08/03/2024 23:59:59.999", DateUtil.format(DateUtil.toDayEnd(VIERNES), "dd/MM/yyyy HH:mm:ss.SSS"));
		Timestamp ts = new Timestamp(VIERNES.getTime());
		assertEquals(DateUtil.toDayBegin(VIERNES).getTime(), DateUtil.toDayBeginTS(ts).getTime());
		assertEquals(DateUtil.toDayEnd(VIERNES).getTime(), DateUtil.toDayEndTS(ts).getTime());

		assertEquals(2024, DateUtil.getYear(VIERNES));
		assertEquals(Calendar.MARCH, DateUtil.getMonth(VIERNES));
		assertEquals(8, DateUtil.getDate(VIERNES));
		assertEquals(Calendar.FRIDAY, DateUtil.getDayOfWeek(VIERNES));
		// Adding 90 minutes to 10:30:15 gives 12:00:15, so the hour is 12 and the seconds stay 15.
		assertEquals(15, DateUtil.getSecond(DateUtil.add(VIERNES, Calendar.MINUTE, 90)));
		assertEquals(12, DateUtil.getHour(DateUtil.add(VIERNES, Calendar.MINUTE, 90)));

		assertEquals("08/03/2024", DateUtil.formatToDDMMYYYY(VIERNES));
		assertEquals("10:30", DateUtil.formatToHHMM(VIERNES));
		assertEquals("08-Mar-2024", DateUtil.format(VIERNES, "dd-MMM-yyyy"));
		assertEquals(DateUtil.newDate(2024, Calendar.MARCH, 8), DateUtil.parse("08-Mar-2024", "dd-MMM-yyyy"));
		assertEquals("08/03/2024", DateUtil.dateToString(VIERNES));
		// The alternate form is yyyyMMdd with month and day padded to two digits: 8 March gives
		// 20240308, and 10 November gives 20241110.
		assertEquals("20240308", DateUtil.dateAlternateString(VIERNES));
		assertEquals("20241110", DateUtil.dateAlternateString(DateUtil.newDate(2024, Calendar.NOVEMBER, 10)));

		assertEquals(2, DateUtil.dateDiff(VIERNES, DateUtil.add(VIERNES, Calendar.DATE, 2), Calendar.DATE));
		// The holiday on Saturday 9 March matches by day even though its time is 18:00. Sunday 10
		// is skipped as well, so Monday 11 is day 1 and Tuesday 12 is day 2, still at 10:30:15.
		assertEquals(DateUtil.newDate(2024, Calendar.MARCH, 12, 10, 30, 15),
				DateUtil.addWorkingDays(VIERNES, 2, List.of(DateUtil.newDate(2024, Calendar.MARCH, 9, 18, 0))));

		XMLGregorianCalendar xml = DateUtil.stringToXMLGregorianCalendar("2024-03-08");
		// A date-only string gives a calendar with no time zone set, and it formats back
		// unchanged.
		assertEquals(DatatypeConstants.FIELD_UNDEFINED, xml.getTimezone());
		assertEquals("2024-03-08", DateUtil.xmlGregorianCalendarToString(xml));
		assertEquals(DateUtil.newDate(2024, Calendar.MARCH, 8), DateUtil.xmlGregorianCalendarToDate(xml));
		// The round trip through XMLGregorianCalendar keeps the time of day, not just the date.
		assertEquals(VIERNES, DateUtil.xmlGregorianCalendarToDate(DateUtil.dateToXMLGregorianCalendar(VIERNES)));
	}

	@Test
	void diferenciasTruncanYCadaUnidadDivide() {
		Date masNoventaMinutos = DateUtil.add(VIERNES, Calendar.MINUTE, 90);
		// Differences are truncated toward zero: 90 minutes is 1 hour one way and -1 the other,
		// with HOUR and HOUR_OF_DAY giving the same unit.
		assertEquals(1, DateUtil.dateDiff(VIERNES, masNoventaMinutos, Calendar.HOUR));
		assertEquals(-1, DateUtil.dateDiff(masNoventaMinutos, VIERNES, Calendar.HOUR_OF_DAY));
		assertEquals(90, DateUtil.dateDiff(VIERNES, masNoventaMinutos, Calendar.MINUTE));
		assertEquals(5400, DateUtil.dateDiff(VIERNES, masNoventaMinutos, Calendar.SECOND));
		assertEquals(5400000, DateUtil.dateDiff(VIERNES, masNoventaMinutos, Calendar.MILLISECOND));
		assertEquals(5400000, DateUtil.dateDiff(VIERNES, masNoventaMinutos, Calendar.WEEK_OF_YEAR));
		// Years count only when whole: 1 January to 31 December 2023 is still 0, and 1 January
		// 2023 to 1 January 2024 is 1.
		assertEquals(0, DateUtil.dateDiff(DateUtil.newDate(2023, 0, 1), DateUtil.newDate(2023, 11, 31), Calendar.YEAR));
		assertEquals(1, DateUtil.dateDiff(DateUtil.newDate(2023, 0, 1), DateUtil.newDate(2024, 0, 1), Calendar.YEAR));

		// dateYearDiff counts whole years from the date up to now: three years ago plus a month
		// gives 2, and two days ahead gives -1.
		assertEquals(2, DateUtil.dateYearDiff(DateUtil.add(DateUtil.add(new Date(), Calendar.YEAR, -3), Calendar.MONTH, 1)));
		assertEquals(-1, DateUtil.dateYearDiff(DateUtil.add(new Date(), Calendar.DATE, 2)));
	}

	@Test
	void diasLaborablesSaltanDomingosYFestivosEnAmbosSentidos() {
		List<Date> sinFestivos = Collections.emptyList();
		assertEquals(VIERNES, DateUtil.addWorkingDays(VIERNES, 0, sinFestivos));
		// Saturday counts as working, Sunday does not.
		assertEquals(DateUtil.add(VIERNES, Calendar.DATE, 1), DateUtil.addWorkingDay(VIERNES, sinFestivos));
		// Two working days from Friday: Saturday 9 is 1, Sunday is skipped and Monday 11 is 2,
		// three calendar days later.
		assertEquals(DateUtil.add(VIERNES, Calendar.DATE, 3), DateUtil.addWorkingDays(VIERNES, 2, sinFestivos));
		Date lunes = DateUtil.add(VIERNES, Calendar.DATE, 3);
		assertEquals(DateUtil.add(VIERNES, Calendar.DATE, 1), DateUtil.substractWorkingDay(lunes, sinFestivos));
		// Going back three days from Monday 11, with Friday 8 as a holiday: Sunday is skipped and
		// Saturday 9 is 1. Friday is skipped, Thursday 7 is 2 and Wednesday 6 is 3.
		assertEquals(DateUtil.add(VIERNES, Calendar.DATE, -2), DateUtil.addWorkingDays(lunes, -3, List.of(VIERNES)));
		assertFalse(DateUtil.isWorkingDay(DateUtil.newDate(2024, Calendar.MARCH, 10), sinFestivos));
		assertTrue(DateUtil.isWorkingDay(VIERNES, sinFestivos));
		// A null date or a null holiday list raises ApplicationException instead of being treated
		// as empty.
		assertThrows(ApplicationException.class, () -> DateUtil.addWorkingDays(null, 1, sinFestivos));
		assertThrows(ApplicationException.class, () -> DateUtil.addWorkingDays(VIERNES, 1, null));
	}

	@Test
	void comparacionesDeFechasYHoras() {
		Date despues = DateUtil.add(VIERNES, Calendar.SECOND, 44);
		// A null second date gives true; otherwise the first date must be strictly before the
		// second.
		assertTrue(DateUtil.comparadorFechas(VIERNES, null));
		assertTrue(DateUtil.comparadorFechas(VIERNES, despues));
		assertFalse(DateUtil.comparadorFechas(VIERNES, VIERNES));

		// Seconds are dropped: 10:30:15 and 10:30:59 are the same HH:mm.
		assertFalse(DateUtil.horaAnterior(VIERNES, despues));
		assertFalse(DateUtil.horaPosterior(despues, VIERNES));
		Date otroDiaMasTarde = DateUtil.newDate(2020, 0, 1, 11, 0);
		// Only the time of day is compared: 10:30 in 2024 is before 11:00 in 2020, and a null on
		// either side gives false.
		assertTrue(DateUtil.horaAnterior(VIERNES, otroDiaMasTarde));
		assertTrue(DateUtil.horaPosterior(otroDiaMasTarde, VIERNES));
		assertFalse(DateUtil.horaAnterior(null, VIERNES));
		assertFalse(DateUtil.horaPosterior(VIERNES, null));

		// Dates are equal when they share a calendar day, whatever the time, and two nulls count
		// as equal.
		assertTrue(DateUtil.equalsDate(VIERNES, DateUtil.toDayEnd(VIERNES)));
		assertTrue(DateUtil.equalsDate(null, null));
		assertFalse(DateUtil.equalsDate(VIERNES, DateUtil.add(VIERNES, Calendar.YEAR, 1)));

		Date inicio = DateUtil.toDayBegin(VIERNES);
		Date fin = DateUtil.toDayEnd(VIERNES);
		// Both ends are excluded, so the exact day begin and day end are not inside.
		assertTrue(DateUtil.esFechaComprendida(inicio, fin, VIERNES));
		assertFalse(DateUtil.esFechaComprendida(inicio, fin, inicio));
		assertFalse(DateUtil.esFechaComprendida(inicio, fin, fin));

		assertTrue(DateUtil.hasHour(VIERNES));
		// Half a second after midnight still counts as no hour, so milliseconds are not taken into
		// account.
		assertFalse(DateUtil.hasHour(new Date(DateUtil.toDayBegin(VIERNES).getTime() + 500)));
	}

	@Test
	void instantesNulosYFechaActual() throws Exception {
		// toInstant takes the day from the first date and the hours and minutes from the second,
		// so the 15 seconds of VIERNES are dropped.
		assertEquals(DateUtil.newDate(2020, 0, 1, 10, 30), DateUtil.toInstant(DateUtil.newDate(2020, 0, 1), VIERNES));
		assertNull(DateUtil.toInstant(null, VIERNES));
		assertNull(DateUtil.toDayBegin(null));
		assertNull(DateUtil.toDayEndTS(null));
		assertNull(DateUtil.dateToString(null));
		assertNull(DateUtil.getHourMinuteFromDate(null));
		// An empty string gives null instead of a parse failure.
		assertNull(DateUtil.stringToXMLGregorianCalendar(""));
		assertNull(DateUtil.dateToXMLGregorianCalendar(null));
		assertNull(DateUtil.xmlGregorianCalendarToString(null));
		assertNull(DateUtil.xmlGregorianCalendarToDate(null));

		// fechaActual(true) is today with no time; fechaActual(false) falls on the same day as the
		// current moment.
		assertFalse(DateUtil.hasHour(DateUtil.fechaActual(true)));
		assertTrue(DateUtil.equalsDate(new Date(), DateUtil.fechaActual(false)));
		// The day begin of the adult birth date is today minus 18 years.
		assertEquals(DateUtil.add(DateUtil.fechaActual(true), Calendar.YEAR, -18), DateUtil.toDayBegin(DateUtil.obtenerFechaNacimientoMayorDeEdad()));
		assertEquals(DateUtil.add(VIERNES, Calendar.DATE, -2), DateUtil.sumarNumDias(VIERNES, -2));
	}
}
