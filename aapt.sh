set -e
cd target
for aar in dependency/*.aar; do
  unzip -qo $aar -d ${aar%.aar}
  unzip -qo ${aar%.aar}/classes.jar -d classes
done
mkdir -p r
aapt package -f -m -J r -M ../src/main/AndroidManifest.xml -S ../src/main/res -S dependency/appcompat/res -S dependency/core/res --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -F resources.ap_ --extra-packages androidx.appcompat:androidx.core:com.elsanor.piramida974686
javac -d classes $(find r -name R.java)
