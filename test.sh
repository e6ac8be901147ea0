#!/bin/bash
set -e
mkdir -p target/test-classes/com/android/tools
awk '/class/{t=$5} / int /{if(t=="style")gsub("_",".",$5);sub(";","",$7);print "bridania.azjmac.app:"t"/"$5" = "$7}' src/main/java/bridania/azjmac/app/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.ap_ target/res.zip
echo android_resource_apk=target/app.ap_ > target/test-classes/com/android/tools/test_config.properties
mvn dependency:copy -Dartifact=androidx.test:monitor:1.8.0:aar -DoutputDirectory=target
cd target/test-classes
jar xf ../monitor-1.8.0.aar classes.jar
jar xf classes.jar
cd ../..
mvn test
