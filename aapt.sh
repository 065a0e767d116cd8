# Unpacks the AARs and makes R and the resource apk with Debian's aapt.
set -e
cd target
res="-S ../src/main/res" pk=
for a in aar/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] || continue
  find $d/res -name values.xml -exec sed -i 's/<id name=/<item type="id" name=/' {} +
  res="$res -S $d/res" pk=$pk:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
mkdir -p r classes/com/android/tools
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  $res --extra-packages ${pk#:} -J r -F res.apk
javac -d classes $(find r -name R.java)
echo android_resource_apk=$PWD/res.apk > classes/com/android/tools/test_config.properties
