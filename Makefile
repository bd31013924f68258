SHELL = bash
R = src/main/java/com/Selvador/safekeeper/R.java
ids = grep -o '[A-Za-z_]* *= *0x[0-9a-f]*' $(1) | tr -d ' '

# Link the manifest and resources into target/app.apk and its R; compile R.java.
build:
	mkdir -p target/classes
	aapt2 compile --dir src/main/res -o target/res.zip
	aapt2 link target/res.zip --manifest src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk -o target/app.apk --java target
	javac -d target/classes $(R)

# Each id in R.java must be the one aapt2 gives its resource.
test: build
	diff <($(call ids,target/com/Selvador/safekeeper/R.java)) <($(call ids,$(R)))
	@echo '1 passed, 0 failed'
