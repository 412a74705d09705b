#!/bin/sh -e
# Links the resources under the ids in R.java, then runs the tests.
mvn -q test-compile dependency:copy-dependencies
cd target
awk '/ class / {t = $5} / int / {printf "com.sellerex.books100766:%s/%s = 0x%x\n", t, $4, $6}' ../src/main/java/com/sellerex/books100766/R.java >ids
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link res.zip --manifest ../src/main/AndroidManifest.xml --stable-ids ids -I dependency/android-all-*.jar -o res.apk
unzip -oq dependency/monitor-*.aar classes.jar
unzip -oq classes.jar -d test-classes
cd ..
mvn test
