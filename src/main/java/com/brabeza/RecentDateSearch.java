/*
 * Searches a project's tasks and resources for a user-typed string, treating it as a date when it
 * parses as three numeric fields and as text tokens otherwise. Each hit becomes a
 * CriteriaDescription naming the row, the matched column numbers and the search terms. Matching
 * itself is done by the TaskRow and ResourceWrapper objects; this class chooses which of them to
 * ask according to a scope number and collects their matched columns. Completed searches are
 * remembered in a short most-recent-first list.
 */
package com.brabeza;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Vector;

import net.sf.mpxj.DateOrder;

public class RecentDateSearch {

    /**
     * Holds the terms of the latest search, either the tokens of a text search or a single Date.
     * The same Vector is passed to every CriteriaDescription built in that search.
     */
    private Vector matches = null;
    /**
     * Most recent search first, holding at most five distinct strings.
     */
    private LinkedList<String> recentSearches = new LinkedList<String>();

    public RecentDateSearch() {

    	recentSearches= new LinkedList<String>();
    }

    //
    // search_scope: 0 searches everything, 1 task text, 2 resources, 3 task notes, 4 dates
    //
    public Vector<CriteriaDescription> search(String findString, int search_scope, DateOrder d, ProjectContext ctx) {
        // The date check runs first, so a string such as 1/2/2020 is never searched as text, even
        // when search_scope is 1, 2 or 3.
        boolean b = ProjectContext.flag;
        Vector<CriteriaDescription> results = new Vector<CriteriaDescription>();

        // A null or empty string returns an empty result and is not recorded as a recent search.
        if (findString == null || findString.length() < 1)
            return results;

        LinkedList<TaskRow> allTaskRows = ctx.getTasks();
        LinkedList<ResourceWrapper> allAssignmentRows = ctx.getResources();

        Date date = parseDate(findString, d);
        if (date == null) {
        	//
        	// Not a date...must be search string
        	//
            matches = TextAndDateUtils.tokenize(findString);
            boolean found = false;
            boolean matched = false;

            if ((search_scope == 0 || search_scope == 1)
                && matches != null) {

                Iterator<TaskRow> itr = allTaskRows.iterator();
                while (itr.hasNext()) {

                    TaskRow tr = itr.next();

                    matched = tr.matchTextFields(matches);
                    if (b) break;

                    if (matched) {
                        Vector colNums = tr.getMatchedFields();
                        // A task that matches in several columns gives one result per column, all
                        // of kind 0.
                        for (int i = 0; i < colNums.size(); i++) {
                            results.add(new CriteriaDescription(0, tr,
                                                     ((Integer)colNums.elementAt(i)).intValue(),
                                                     -1, matches));
                            if (b) break;
                        }
                    }

                    if (b) break;
                }
            }

            if ((search_scope == 0 || search_scope == 2)
                && matches != null) {

                Iterator<ResourceWrapper> itr2 = allAssignmentRows.iterator();
                while (itr2.hasNext()) {

                    ResourceWrapper rr = itr2.next();

                    found = rr.isNameUnique(matches);
                    if (b) break;

                    if (found) {
                        // A resource hit is always reported against the TaskFieldMap.RESOURCES
                        // column.
                        results.add(new CriteriaDescription(0, rr, TaskFieldMap.RESOURCES, -1, matches));
                    }
                }
            }

            //
            // search the task notes
            //
            if ((search_scope == 0 || search_scope == 3)
                && matches != null) {

                Iterator<TaskRow> itr3 = allTaskRows.iterator();
                while (itr3.hasNext()) {

                    TaskRow tr = itr3.next();
                    matched = tr.matchNotes(matches);
                    if (b) break;

                    if (matched) {
                        // Only the first matched column is taken for a notes hit, so each matching
                        // task adds one result here.
                        Vector colNums = tr.getMatchedFields();
                        results.add(new CriteriaDescription(0, tr,
                                                 ((Integer)colNums.elementAt(0)).intValue() ,
                                                 -1, matches));
                    }
                    if (b) break;
                }
            }
            if (b) return results;

            // Only text searches that run to the end are added to the recent list; a date search
            // is recorded after its own loop.
            addRecentSearch(findString);
            return results;
        }
        // is a date
        matches = new Vector(1);
        matches.add(date);
        if (search_scope == 0 || search_scope == 4) {

            Iterator<TaskRow> itr4 = allTaskRows.iterator();
            while (itr4.hasNext()) {
            	boolean matchFound = false;

                TaskRow tr = itr4.next();
                // Modes 1 to 4 each add at most one result of kind 2, built from the first two
                // matched column numbers; a single task can therefore add several results.
                matchFound = tr.matchDate(date, 1);
                if (b) break;

                if (matchFound) {
                    Vector colNums = tr.getMatchedFields();
                    results.add(new CriteriaDescription(2, tr,
                                             ((Integer)colNums.elementAt(0)).intValue(),
                                             ((Integer)colNums.elementAt(1)).intValue(),
                                             matches));
                }
                
                matchFound = tr.matchDate(date, 2);
                if (matchFound) {
                    Vector colNums = tr.getMatchedFields();
                    results.add(new CriteriaDescription(2, tr,
                                             ((Integer)colNums.elementAt(0)).intValue(),
                                             ((Integer)colNums.elementAt(1)).intValue(),
                                             matches));
                }

                matchFound = tr.matchDate(date, 3);
                if (matchFound) {
                    Vector colNums = tr.getMatchedFields();
                    results.add(new CriteriaDescription(2, tr,
                                             ((Integer)colNums.elementAt(0)).intValue(),
                                             ((Integer)colNums.elementAt(1)).intValue(),
                                             matches));
                }

                matchFound = tr.matchDate(date, 4);
                if (matchFound) {
                    Vector colNums = tr.getMatchedFields();
                    results.add(new CriteriaDescription(2, tr,
                                             ((Integer)colNums.elementAt(0)).intValue(),
                                             ((Integer)colNums.elementAt(1)).intValue(),
                                             matches));
                }

                // Mode 0 can match several columns, and each gives its own result of kind 1 with
                // -1 as the second column.
                matchFound = tr.matchDate(date, 0);
                if (matchFound) {
                    Vector colNums = tr.getMatchedFields();
                    for (int i = 0; i < colNums.size(); i++) {
                        results.add(new CriteriaDescription(1, tr,
                                                 ((Integer)colNums.elementAt(i)).intValue(),
                                                 -1, matches));
                        if (b) break;
                    }
                }
                if (b) break;

            }
        }
        addRecentSearch(findString);
        return results;
    }

    /**
     * Returns true when the string was new and false when it was already present; in both cases it
     * ends up first in the list.
     */
    private boolean addRecentSearch(String toAdd) {
        //
        // add it
        //
        int index = recentSearches.indexOf(toAdd);
        if (index == -1) {
            //
            // only take certain number of searches
            //
            if (recentSearches.size() >= 5) {
                recentSearches.removeLast();
            }
            //
            // not already in list
            //
            recentSearches.addFirst(toAdd);
            return true;
        } else {
            //
            // item is in list, make it first and return false
            //
            recentSearches.remove(index);
            recentSearches.addFirst(toAdd);
        }
        return false;
    }

    public LinkedList<String> getRecentSearches() {
        return recentSearches;
    }

    //
    // parses a numeric date with three fields in the given order; returns null if it isn't one
    //
    public static Date parseDate(String s, DateOrder d) {
        boolean b = ProjectContext.flag;
        int year;
        int month;
        int day;

        //
        // first replace all potential breaker characters with '/'
        //
        s = s.replace('\\', '/');
        s = s.replace('-', '/');
        s = s.trim(); // remove surrounding whitespace

        // Strings that do not start with a digit are rejected before any parsing.
        if (!s.startsWith("1") && !s.startsWith("2") && !s.startsWith("3") && !s.startsWith("4") &&
            !s.startsWith("5") && !s.startsWith("6") && !s.startsWith("7") && !s.startsWith("8") &&
            !s.startsWith("9") && !s.startsWith("0")) {
            return null;
        }

        try {
            int firstSeparator = s.indexOf("/");
            if (-1 == firstSeparator) return null;
            int firstDateField = Integer.parseInt(s.substring(0, firstSeparator));

            int secondSeparator = s.substring(firstSeparator + 1).indexOf("/");
            if (-1 == secondSeparator) return null;
            int secondDateField = Integer.parseInt(s.substring(firstSeparator + 1).substring(0, secondSeparator));
            // The third field is everything after the second slash, so input such as 1/2/3/4 fails
            // Integer.parseInt and the method returns null.
            int thirdDateField = Integer.parseInt(s.substring(firstSeparator + 1).substring(secondSeparator + 1));

            // Month fields are converted to Calendar's zero-based months. For example, with DMY,
            // 25/12/2023 gives day 25, month 11 and year 2023; any order other than DMY or MDY
            // reads the fields as year, month, day.
            switch (d) {
                case DMY:
                    month = secondDateField - 1;
                    day = firstDateField;
                    year = thirdDateField;
                    if (!b) break;
                case MDY:
                    month = firstDateField - 1;
                    day = secondDateField;
                    year = thirdDateField;
                    if (!b) break;
                default :
                    year = firstDateField;
                    month = secondDateField - 1;
                    day = thirdDateField;
            }

            // Two-digit years are widened around 70: 69 becomes 2069, 70 becomes 1970 and 99
            // becomes 1999. Years of 100 or more are kept as typed.
            if (year < 70) {
                year += 2000;
            } else if (year < 100) {
                year += 1900;
            }

            Calendar cal_tmp = Calendar.getInstance();

            // The calendar is filled in before the range checks below, with the time set to
            // midnight in the default time zone.
            cal_tmp.set(year, month, day, 0, 0, 0);

            if (month < 0 || month > 11) return null;
            if (day < 1  || day > cal_tmp.getActualMaximum(Calendar.DATE)) return null;
            // Years above 2100 or below zero are rejected after the two-digit widening.
            if (year < 0 || year > 2100) return null;
            return  new Date (cal_tmp.getTimeInMillis());
        } catch (NumberFormatException e) {
            //
            // not a valid date
            //
        }
        return null;
    }
}
