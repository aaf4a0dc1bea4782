@echo off
rem Runs the DB2 command-line script %1 with the options %2 (+c/-c commit), %3 (+v/-v echo) and %4 (-td1: the
rem statements end with ";", -td2: with "@"); %5 is the file that receives the output ("." for none).
rem %6 %7 %8 %9: attach NODE USER PASSWORD or connect ALIAS USER PASSWORD first (none when %6 is empty).
SET TERM=-t
IF "%4"=="-td2" SET TERM=-td@
IF NOT "%6"=="" db2 %6 to %7 user %8 using %9
IF ERRORLEVEL 4 EXIT 4
IF "%5"=="." db2 %2 %3 %TERM% -s -f %1
IF NOT "%5"=="." db2 %2 %3 %TERM% -x -r %5 -f %1
