# Unpack the AARs, link all resources with aapt (R sources, target/res.apk), compile Capacitor from npm, test.
set -e
npm install
mvn -q dependency:copy-dependencies
C=node_modules/@capacitor/android/capacitor/src/main
T=target/dependency
S="-S $C/res"
P=
for a in $T/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  [ ! -d $d/res ] || S="$S -S $d/res"
done
sed -i 's/<id name=/<item type="id" name=/' $T/*/res/values/values.xml
mkdir -p target/gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $T/android-all-*.jar -J target/gen -F target/res.apk -A $C/assets -A src/main/assets $S --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -d target/classes -cp "target/classes:$T/*" $(find $C/java target/gen -name '*.java')
mvn -q test -Dmaven.compiler.source=17 -Dmaven.compiler.target=17
