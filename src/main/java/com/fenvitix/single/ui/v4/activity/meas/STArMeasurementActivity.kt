/*
 * Runs an ARCore/Sceneform measuring screen that measures the straight-line distance between two
 * points on detected planes and returns the measurement info to its caller. onCreate reads the
 * STArMeasurementInfo extra into the view model, checks OpenGL ES support, starts building the
 * sphere and label renderables asynchronously, and registers onUpdate to run every frame. Each
 * frame hit-tests the screen center against tracked planes. It moves a small dot there, and while
 * measuring it redraws a line from the start anchor to that point and updates the length label.
 * Button events arrive through the view model's single live event. The start/stop button toggles
 * measuring and places anchors at the center hit, and Done returns the info with result code 9116.
 */
package com.fenvitix.single.ui.v4.activity.meas

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.ar.core.Anchor
import com.google.ar.core.HitResult
import com.google.ar.core.Plane
import com.google.ar.core.Pose
import com.google.ar.core.Session
import com.google.ar.core.TrackingState
import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.FrameTime
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.Scene
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.Color
import com.google.ar.sceneform.rendering.MaterialFactory
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.ar.sceneform.rendering.Renderable
import com.google.ar.sceneform.rendering.ShapeFactory
import com.google.ar.sceneform.rendering.ViewRenderable
import com.google.ar.sceneform.ux.ArFragment
import com.google.ar.sceneform.ux.TransformableNode
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.step.dimension.STArMeasurementInfo
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportAlertSeverity
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSelfHelpInfo
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.handler.STSupportSelfHelpHandler
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityArMeasurementBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.pow
import kotlin.math.sqrt

class STArMeasurementActivity :
    STBaseActivity<STArMeasurementViewModel, ActivityArMeasurementBinding>(), Scene.OnUpdateListener {

    companion object {
        /**
         * Compared against the device's glEsVersion string parsed as a Double, so "3.2" passes and
         * "2.0" fails.
         */
        private const val MIN_OPENGL_VERSION = 3.0
        private const val TAG = "STArMeasurementActivity"
        /**
         * While false, setupArFragment registers no plane-tap listener, so anchors are placed only
         * through the start/stop button and addDotModel.
         */
        private const val ENABLE_TAP_FOR_DISTANCE = false
    }

    /**
     * Assigned when its ViewRenderable future completes; in the shown code it serves only as a
     * readiness check in the tap listener.
     */
    private var distanceCardViewRenderable: ViewRenderable? = null
    /**
     * Holds at most two nodes when filled through tapDistanceOf2Points: index 0 is the start point
     * and index 1 is the end point.
     */
    private val placedAnchorNodes = ArrayList<AnchorNode>()
    /**
     * Runs parallel to placedAnchorNodes; clearAllAnchors detaches these anchors through their
     * nodes before emptying both lists.
     */
    private val placedAnchors = ArrayList<Anchor>()
    /**
     * Keyed by an "a_b" string built from two indices in placeMidAnchor; midAnchorNodes uses the
     * same keys.
     */
    private val midAnchors = HashMap<String, Anchor>()
    private val midAnchorNodes = HashMap<String, AnchorNode>()

    /**
     * The one line currently shown; drawLine replaces it, and it lives under the start anchor
     * node, so removing that node also takes the line out of the scene.
     */
    private var lineNode: Node? = null
    /**
     * Set once when the first plane is tracked and never reset, so the start/stop button is
     * enabled only once.
     */
    private var sceneIsReady = false

    /**
     * These stay null until their MaterialFactory futures complete; a node placed before that gets
     * a null renderable and draws nothing.
     */
    private var startCubeRenderable: ModelRenderable? = null
    private var endCubeRenderable: ModelRenderable? = null
    private var dotCubeRenderable: ModelRenderable? = null

    private var arFragment: ArFragment? = null


    /**
     * The dot that follows the screen-center hit; addCenterNode replaces it on every frame that
     * has a hit.
     */
    private var centerAnchorNode: AnchorNode? = null


    override fun getViewModel() = STArMeasurementViewModel::class.java

    override fun getLayoutRes() = R.layout.activity_ar_measurement

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = STMainApplication.getInstance()
        app.addActivity(this)

        // API 34 and later use the typed getParcelableExtra overload; older versions use the
        // deprecated call plus a safe cast, so a missing or wrong-typed extra gives null.
        val extraArInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra(
                "extra_ar_measurement_info",
                STArMeasurementInfo::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("extra_ar_measurement_info") as? STArMeasurementInfo
        }

        Log.d(TAG, "onCreate: IKT-measuring with arMeasurementInfo: $extraArInfo")

        // Set before the view model is bound, so the layout sees the incoming info from the first
        // binding pass.
        viewModel!!.arMeasurementInfo = extraArInfo

        dataBinding!!.viewModel = viewModel

        // On an unsupported device no renderables are built and no update listener is added, so
        // onUpdate never runs and the scene never becomes ready.
        if (checkIsSupportedDevice()) {
            initRenderable()
            setupArFragment()
        }

        observeSingleLiveEvent()
        STUtils.recordScreenView(this, this.javaClass.simpleName)
    }

    /**
     * Returns false and displays an error message if Sceneform can not run, true if Sceneform can run
     * on this device.
     *
     *
     * Sceneform requires OpenGL 3.0 capabilities.
     */
    private fun checkIsSupportedDevice(): Boolean {
        val openGlVersionString =
            (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                .deviceConfigurationInfo
                .glEsVersion
        if (openGlVersionString.toDouble() < MIN_OPENGL_VERSION) {
            Toast.makeText(
                this,
                String.format("Sceneform requires OpenGL ES %s later", MIN_OPENGL_VERSION),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
        return true
    }

    private fun setupArFragment() {
        // The cast is nullable, so a missing fragment leaves arFragment null and skips the
        // listener setup below.
        arFragment = supportFragmentManager.findFragmentById(R.id.sceneform_fragment) as ArFragment?

        if (ENABLE_TAP_FOR_DISTANCE) {
            arFragment?.setOnTapArPlaneListener { hitResult, plane, _ ->
                Log.d(TAG, "setupArFragment: IKT-plane type: " + plane.type.name)
                if (startCubeRenderable != null && distanceCardViewRenderable != null) {
                    tapDistanceOf2Points(hitResult)
                } else {
                    Log.d(TAG, "onTapPlane: IKT-there is null there no..")
                }
            }
        }

        if (arFragment != null) {
            // Registers onUpdate, which drives center tracking, readiness and live measuring on
            // every frame.
            arFragment!!.arSceneView.scene.addOnUpdateListener(this)
        }
    }

    private fun initRenderable() {
        // The futures returned by MaterialFactory and ViewRenderable are CompletableFutures, whose
        // thenAccept and exceptionally need API 24 (N).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val startStopColor = ContextCompat.getColor(this, viewModel!!.startNodeColor())
            // Start marker: a sphere with a 0.02 m radius in the view model's start color. Shadows
            // are turned off so it does not darken the plane.
            MaterialFactory.makeTransparentWithColor(this, Color(startStopColor))
                .thenAccept { material ->
                    startCubeRenderable =
                        ShapeFactory.makeSphere(0.02f, Vector3.zero(), material)
                    startCubeRenderable?.isShadowCaster = false
                    startCubeRenderable?.isShadowReceiver = false
                    Log.d(TAG, "initRenderable: IKT-startCubeRenderable created!")
                }
                .exceptionally {
                    // Returning null completes the chain after the toast; startCubeRenderable
                    // stays null.
                    Toast.makeText(applicationContext, "Error creating cube: ${it.message}", Toast.LENGTH_SHORT).show()
                    null
                }


            // End marker: same size as the start sphere, but in the view model's end color.
            val endStopColor = ContextCompat.getColor(this, viewModel!!.endNodeColor())
            MaterialFactory.makeTransparentWithColor(this, Color(endStopColor))
                .thenAccept { material ->
                    endCubeRenderable =
                        ShapeFactory.makeSphere(0.02f, Vector3.zero(), material)
                    endCubeRenderable?.isShadowCaster = false
                    endCubeRenderable?.isShadowReceiver = false
                    Log.d(TAG, "initRenderable: IKT-endCubeRenderable created!")
                }
                .exceptionally {
                    Toast.makeText(applicationContext, "Error creating cube: ${it.message}", Toast.LENGTH_SHORT).show()
                    null
                }


            // Inflates distance_text_layout as an in-scene view; failure only shows a toast and
            // leaves the field null.
            ViewRenderable.builder()
                .setView(applicationContext, R.layout.distance_text_layout)
                .build()
                .thenAccept { renderable ->
                    distanceCardViewRenderable = renderable
                    distanceCardViewRenderable!!.isShadowCaster = false
                    distanceCardViewRenderable!!.isShadowReceiver = false
                    Log.d(TAG, "initRenderable: IKT-distance text created!")
                }
                .exceptionally {
                    Toast.makeText(
                        applicationContext,
                        "Error creating distance card view: ${it.message}",
                        Toast.LENGTH_SHORT
                    ).show()
                    null
                }

            // The center dot is a 0.01 m sphere, half the start/end radius, in a translucent white
            // so it stands apart from the placed points.
            MaterialFactory.makeTransparentWithColor(
                this,
                Color(
                    ContextCompat.getColor(
                        this,
                        R.color.white50
                    )
                )
            )
                .thenAccept { material ->
                    dotCubeRenderable =
                        ShapeFactory.makeSphere(0.01f, Vector3.zero(), material)
                    dotCubeRenderable?.isShadowCaster = false
                    dotCubeRenderable?.isShadowReceiver = false
                    Log.d(TAG, "initRenderable: IKT-dotCubeRenderable created!")
                }
                .exceptionally {
                    Toast.makeText(applicationContext, "Error creating cube: ${it.message}", Toast.LENGTH_SHORT).show()
                    null
                }
        }
    }

    private fun observeSingleLiveEvent() {
        // Routes the view model's button events; events with null data fall to the empty else
        // branch.
        viewModel!!.singleLiveEvent.observe(this) {
            when (it?.data) {
                // Closes the screen without setting a result, unlike the Done branch.
                ST.ArMeasurementEvent.onCloseButtonClicked -> onBackPressedDispatcher.onBackPressed()
                ST.ArMeasurementEvent.onClearButtonClicked -> {
                    // Clears before resetting isMeasuring to false, so the next start/stop click
                    // starts a fresh measurement.
                    clearAllAnchors()
                    updateStartStopButtonOnClear()
                }
                ST.ArMeasurementEvent.onDoneButtonClicked -> deliverMeasurementResult()
                ST.ArMeasurementEvent.onStartStopButtonClicked -> onStartStopButtonClicked()
                ST.ArMeasurementEvent.onHelpButtonClicked -> {
                    STSupportIntelliSenseSheetHandler.createBuilder(this, supportFragmentManager)
                        .setCallback { sheetSelection ->
                            when (sheetSelection) {
                                STSupportIntelliSenseSheetSelection.iHaveIssue -> {
                                    val info = STSupportSelfHelpInfo(
                                        this,
                                        STIssueIdString.arMeasurementIssue,
                                        STSupportAlertSeverity.info,
                                        "Augmented Reality Measurement",
                                        "How to measure an object with augmented reality"
                                    )

                                    STSupportSelfHelpHandler.from(info).showResolution()
                                }
                                STSupportIntelliSenseSheetSelection.onScreenHelp -> onHelpNeeded()
                                STSupportIntelliSenseSheetSelection.cancel -> Log.d(TAG, "observeSingleLiveEvent: IKT-intellisheet is  canceled!")
                                STSupportIntelliSenseSheetSelection.share -> {}
                                else -> {}
                            }
                        }
                        .showIntelliSheet()
                }

                else -> {}
            }
        }
    }

    private fun deliverMeasurementResult() {
        val intent = Intent()
        intent.putExtra("extra_ar_measurement_info", viewModel!!.arMeasurementInfo)
        // The caller has to match result code 9116 and read the same "extra_ar_measurement_info"
        // key used for the input.
        setResult(9116, intent)
        // Finishes through the back dispatcher after setting the result, so the caller receives
        // it.
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onHelpNeeded() {
        // The order of views added here is the order the showcase sequence highlights them.
        val showcaseViewList: MutableList<View> = arrayListOf()

        val topPart = dataBinding!!.topLayout
        showcaseViewList.add(topPart)
        val lengthLabel = dataBinding!!.lengthLabel
        showcaseViewList.add(lengthLabel)
        val clearButton = dataBinding!!.resetButton
        showcaseViewList.add(clearButton)
        val startStopButton = dataBinding!!.startStopButton
        showcaseViewList.add(startStopButton)
        val doneButton = dataBinding!!.saveButton
        showcaseViewList.add(doneButton)

        STHintsProvider.provideShowcaseSequenceWith(showcaseViewList, viewModel!!.hints, this).start()
    }

    private fun onStartStopButtonClicked() {
        updateStartStopButton()
        // Trace: click 1 sets isMeasuring true and places the start anchor; frames then draw the
        // live line. Click 2 sets it false, places the end anchor and draws the final line. Click
        // 3 sets it true, clears both points and places a new start. If the center has no plane
        // hit, the flag still toggles but no anchor is placed.
        addDotModel()
    }

    private fun updateStartStopButton() {
        dataBinding!!.startStopButton.isEnabled = true
        // Toggles instead of setting, so the button text and background alternate with every
        // click.
        viewModel!!.isMeasuring = !viewModel!!.isMeasuring
        dataBinding!!.startStopButton.text = viewModel!!.getStartStopButtonText()
        dataBinding!!.startStopButton.setBackgroundResource(viewModel!!.getStartStopButtonBackground())
    }

    private fun updateStartStopButtonOnClear() {
        dataBinding!!.startStopButton.isEnabled = true
        // Forces measuring off rather than toggling, so after a clear the button always shows its
        // start state.
        viewModel!!.isMeasuring = false
        dataBinding!!.startStopButton.text = viewModel!!.getStartStopButtonText()
        dataBinding!!.startStopButton.setBackgroundResource(viewModel!!.getStartStopButtonBackground())
    }

    /**
     * Places the start anchor, then the end anchor with a line between them;
     * a further hit clears both and starts over.
     */
    private fun tapDistanceOf2Points(hitResult: HitResult) {
        Log.d(TAG, "tapDistanceOf2Points: IKT-hitResult distance: " + hitResult.distance)

        if (placedAnchorNodes.isEmpty()) {
            placeAnchor(hitResult, startCubeRenderable)
        } else if (placedAnchorNodes.size == 1) {
            placeAnchor(hitResult, endCubeRenderable)
            // Runs only after the second anchor is added, so index 1 exists; the line is parented
            // to the start node.
            drawLine(placedAnchorNodes[0],placedAnchorNodes[1])
        } else {
            Log.d(TAG, "tapDistanceOf2Points: IKT-clearing and adding new anchor..")
            clearAllAnchors()
            // The third hit starts over: both points and any mid nodes are removed, and the hit
            // becomes the new start.
            placeAnchor(hitResult, startCubeRenderable)
        }
    }

    private fun createPose(): Pose {
        // Midpoint of the two placed nodes, e.g. x = 0.0 and 1.0 gives 0.5; both nodes must exist
        // or the index access throws.
        val translation = floatArrayOf(
            (placedAnchorNodes[0].worldPosition.x + placedAnchorNodes[1].worldPosition.x) / 2,
            (placedAnchorNodes[0].worldPosition.y + placedAnchorNodes[1].worldPosition.y) / 2,
            (placedAnchorNodes[0].worldPosition.z + placedAnchorNodes[1].worldPosition.z) / 2
        )
        val rotation = floatArrayOf(0f, 0f, 0f, 0f)
        return Pose(translation, rotation)
    }

    private fun placeMidAnchor(pose: Pose, renderable: Renderable?, between: IntArray) {
        // For between = [0, 1] the key is "0_1"; a repeated pair replaces the map entries for that
        // key.
        val key = String.format("%s_%s", between[0], between[1])

        // Create the Anchor
        val session: Session = arFragment!!.arSceneView.session!!
        // The session must already be running; the anchor comes from a pose rather than a hit, so
        // it is not attached to a plane.
        val anchor: Anchor = session.createAnchor(pose)
        midAnchors[key] = anchor

        val anchorNode = AnchorNode(anchor)
        anchorNode.isSmoothed = true
        anchorNode.setParent(arFragment!!.arSceneView.scene)
        midAnchorNodes[key] = anchorNode

        val node = TransformableNode(arFragment!!.transformationSystem)
        node.rotationController.isEnabled = false
        node.scaleController.isEnabled = false
        node.translationController.isEnabled = true
        node.renderable = renderable
        node.setParent(anchorNode)
        arFragment!!.arSceneView.scene.addOnUpdateListener(this)
        arFragment!!.arSceneView.scene.addChild(anchorNode)
    }

    private fun placeAnchor(hitResult: HitResult, renderable: Renderable?) {
        // Place the anchor.
        Log.d(TAG, "placeAnchor: IKT-placing anchor..")
        // ARCore keeps updating this anchor's pose as tracking improves, so the marker stays on
        // the real-world point.
        val anchor = hitResult.createAnchor()
        placedAnchors.add(anchor)
        // Create the transformable node and add it to the anchor.
        val anchorNode = AnchorNode(anchor)
        // Smoothing blends anchor pose updates over frames instead of snapping the node.
        anchorNode.isSmoothed = true
        anchorNode.setParent(arFragment!!.arSceneView.scene)
        placedAnchorNodes.add(anchorNode)

        // The user can drag the marker, but it cannot be rotated or scaled because only the
        // translation controller is on.
        val node = TransformableNode(arFragment!!.transformationSystem)
        node.rotationController.isEnabled = false
        node.scaleController.isEnabled = false
        node.translationController.isEnabled = true
        node.renderable = renderable
        node.setParent(anchorNode)
        arFragment!!.arSceneView.scene.addChild(anchorNode)
    }

    private fun clearAllAnchors() {
        // The anchors are detached through each node's anchor below, so clearing this list alone
        // does not stop their tracking.
        placedAnchors.clear()

        for (anchorNode in placedAnchorNodes) {
            arFragment!!.arSceneView.scene.removeChild(anchorNode)
            // Each node is removed, disabled, has its anchor detached so ARCore stops tracking it,
            // and is then unparented.
            anchorNode.isEnabled = false
            if (anchorNode.anchor != null) {
                anchorNode.anchor!!.detach()
            }
            anchorNode.setParent(null)
        }
        placedAnchorNodes.clear()

        // Mid nodes get the same teardown as the placed nodes.
        midAnchors.clear()
        for (anchorNode in midAnchorNodes.values) {
            arFragment!!.arSceneView.scene.removeChild(anchorNode)
            anchorNode.isEnabled = false
            if (anchorNode.anchor != null) {
                anchorNode.anchor!!.detach()
            }
            anchorNode.setParent(null)
        }
        midAnchorNodes.clear()
    }

    private fun measureDistanceOf2Points() {
        if (placedAnchorNodes.size == 2) {
            // ⚠️ calculate the distance between the two positions of the anchors ⚠️
            val worldPositionOfNode1: Vector3 = placedAnchorNodes[0].worldPosition
            val worldPositionOfNode2: Vector3 = placedAnchorNodes[1].worldPosition

            // Straight-line distance in meters, e.g. (0,0,0) and (0.3,0.4,0) give 0.5.
            val distance = calculateDistance(worldPositionOfNode1, worldPositionOfNode2)

            Log.d(TAG, "measureDistanceOf2Points: IKT-distance in meter: $distance")
            updateDistanceLabel(distance)

        } else {
            // Without exactly two points the label shows "..." instead of a number.
            updateDistanceLabel("...")
        }
    }

    private fun measureDistanceToCurrent(hitResult: HitResult) {
        if (placedAnchorNodes.size == 1) {
            // A temporary anchor is created at the current hit and detached right after its
            // position is read, so a new anchor each frame does not pile up in the session.
            val currentNode = anchorNodeFrom(hitResult)
            if (currentNode != null) {
                // ⚠️ calculate the distance between the two positions of the anchors ⚠️
                val worldPositionOfNode1: Vector3 = placedAnchorNodes[0].worldPosition
                val worldPositionOfCurrentNode: Vector3 = currentNode.worldPosition
                currentNode.anchor?.detach()

                val distance =
                    calculateDistance(worldPositionOfNode1, worldPositionOfCurrentNode)

                Log.d(TAG, "measureDistanceOf2Points: IKT-distance in meter: $distance")
                updateDistanceLabel(distance)
            }
        } else {
            updateDistanceLabel("...")
        }

    }

    private fun drawLine(node1: AnchorNode, node2: AnchorNode) {
        // Takes the old line off node1 when it hangs there; setParent(null) inside the callback
        // covers a line parented elsewhere.
        lineNode?.let {
            node1.removeChild(it)
        }

        // Draw a line between two AnchorNodes.
        val point1: Vector3 = node1.worldPosition
        val point2: Vector3 = node2.worldPosition

        //The difference between the two points (a line between them)
        val difference: Vector3 = Vector3.subtract(point1, point2)
        //Direction of the difference, so we can make our new node look in this direction using the .lookrotation() method
        val directionFromTopToBottom: Vector3 = difference.normalized()
        val rotationFromAToB: Quaternion = Quaternion.lookRotation(
            directionFromTopToBottom, Vector3.up()
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val lineColor = ContextCompat.getColor(this, viewModel!!.lineNodeColor())
            // A new material is built on every call, which is every frame while measuring; the old
            // line is swapped out only when the new material is ready.
            MaterialFactory.makeOpaqueWithColor(
                applicationContext,
                Color(lineColor)
            )
                .thenAccept { material ->

                    //(The actual line between the two selected points is created here)
                    val model = ShapeFactory.makeCube(
                        Vector3(.01f, .001f, difference.length()),
                        Vector3.zero(),
                        material
                    )
                    //create a new node,  add our rendarble to this node, and set this new node's parent as anchorNode
                    lineNode?.setParent(null)
                    lineNode = Node()

                    lineNode!!.setParent(node1)
                    lineNode!!.renderable = model
                    // The cube is centered on its origin, so it is placed at the midpoint to span
                    // exactly from point1 to point2.
                    lineNode!!.worldPosition = Vector3.add(point1, point2).scaled(.5f)
                    lineNode!!.worldRotation = rotationFromAToB
                }
        }
    }

    private fun addCenterNode(anchorNode: AnchorNode) {
        // The previous dot is removed and its anchor detached before the swap, so only one center
        // dot exists at a time.
        if (centerAnchorNode != null) {
            arFragment!!.arSceneView.scene.removeChild(centerAnchorNode)
            if (centerAnchorNode!!.anchor != null) centerAnchorNode!!.anchor!!.detach()
        }

        centerAnchorNode = anchorNode

        // Place the anchor.
        anchorNode.isSmoothed = true
        anchorNode.setParent(arFragment!!.arSceneView.scene)

        // Create the transformable node and add it to the anchor.
        val node = TransformableNode(arFragment!!.transformationSystem)
        node.rotationController.isEnabled = false
        node.scaleController.isEnabled = false
        node.translationController.isEnabled = true
        node.renderable = dotCubeRenderable
        node.setParent(anchorNode)
        arFragment!!.arSceneView.scene.addChild(anchorNode)

        // Selecting the node makes the transformation system show it as the active node.
        node.select()
    }

    private fun updateDistanceLabel(distance: Double) {
        dataBinding!!.lengthLabel.text = viewModel!!.measurementText(distance)
    }

    private fun updateDistanceLabel(string: String) {
        dataBinding!!.lengthLabel.text = string
    }

    private fun calculateDistance(point1: Vector3, point2: Vector3): Double {
        val dx = point1.x - point2.x
        val dy = point1.y - point2.y
        val dz = point1.z - point2.z
        return calculateDistance(dx.toDouble(), dy.toDouble(), dz.toDouble())
    }

    private fun calculateDistance(dx: Double, dy: Double, dz: Double): Double {
        return sqrt(dx.pow(2.0) + dy.pow(2.0) + dz.pow(2.0))
    }

    /**
     * Screen center in view pixels, e.g. 1080×2000 gives (540, 1000); it is (0, 0) when the
     * fragment or its view is missing.
     */
    private fun getScreenCenter(): Point {
        if (arFragment == null) {
            return Point(0, 0)
        }
        val vw = arFragment!!.view
        if (vw != null) {
            val w = arFragment!!.requireView().width / 2
            val h = arFragment!!.requireView().height / 2
            return Point(w, h)
        }
        return Point(0, 0)
    }

    private fun addDotModel() {
        val frame = arFragment!!.arSceneView.arFrame
        val point = getScreenCenter()
        if (frame != null) {
            // ARCore returns hits ordered by distance, so the loop below takes the nearest plane
            // hit.
            val hits = frame.hitTest(point.x.toFloat(), point.y.toFloat())
            for (hit in hits) {
                val trackable = hit.trackable
                // isPoseInPolygon keeps only hits inside the plane's detected boundary, not on its
                // infinite extension.
                if (trackable is Plane && trackable.isPoseInPolygon(hit.hitPose)) {
                    tapDistanceOf2Points(hit)
                    break
                }
            }
        }
    }

    /**
     * Uses the same center hit-test and plane filter as addDotModel, but returns the hit instead
     * of placing an anchor; null when there is no frame or no plane hit.
     */
    private fun currentHitResult(): HitResult? {
        val frame = arFragment!!.arSceneView.arFrame
        val point = getScreenCenter()
        if (frame != null) {
            val hits = frame.hitTest(point.x.toFloat(), point.y.toFloat())
            for (hit in hits) {
                val trackable = hit.trackable
                if (trackable is Plane && trackable.isPoseInPolygon(hit.hitPose)) {
                    return hit
                }
            }
        }
        return null
    }

    private fun drawLineFromStartToCurrent(hitResult: HitResult) {
        // Only the start node is used, so this draws from the start point even when more nodes
        // exist.
        if (placedAnchorNodes.size > 0) {
            val currentNode = anchorNodeFrom(hitResult)
            if (currentNode != null) {
                drawLine(placedAnchorNodes[0], currentNode)
                // The line is parented to the start node, so detaching the temporary current
                // anchor afterward leaves the line in place.
                currentNode.anchor?.detach()
            }
        }
    }

    private fun anchorNodeFrom(hitResult: HitResult): AnchorNode? {
        return try {
            val anchor: Anchor = hitResult.createAnchor()
            AnchorNode(anchor)
        } catch (e: Exception) {
            Log.e(TAG, "anchorNodeFrom: error creating anchor node", e)
            null
        }
    }

    private fun drawLineAndMeasureDistanceFromStartToCurrent(hitResult: HitResult) {
        drawLineFromStartToCurrent(hitResult)
        measureDistanceToCurrent(hitResult)
    }

    private fun isCameraTracking(): Boolean {
        val frame = arFragment!!.arSceneView.arFrame
        if (frame == null)
            return false

        // getUpdatedTrackables returns only planes that changed in this frame, so readiness waits
        // for a frame where a tracking plane updates.
        val planes = frame.getUpdatedTrackables(Plane::class.java)
        for (plane in planes) {
            if (plane.trackingState == TrackingState.TRACKING) {
                return true
            }
        }
        return false
    }

    private fun sceneIsReady() {
        dataBinding!!.startStopButton.isEnabled = true
        // Enables the start/stop button and gives it its start style once a plane is available to
        // measure on.
        dataBinding!!.startStopButton.setBackgroundResource(R.drawable.ripple_effect_ar_start_button)
        sceneIsReady = true
    }

    override fun onUpdate(frameTime: FrameTime) {
        // The readiness check stops once sceneIsReady is true.
        if (!sceneIsReady) {
            if (isCameraTracking()) {
                sceneIsReady()
            }
        }

        val hitResult = currentHitResult()

        if (hitResult != null) {
            // Every frame with a hit creates a new anchor for the center dot; addCenterNode
            // detaches the previous one.
            anchorNodeFrom(hitResult)?.let { addCenterNode(it) }
            // Live line and distance updates happen only between the first and second start/stop
            // clicks.
            if (viewModel!!.isMeasuring) {
                drawLineAndMeasureDistanceFromStartToCurrent(hitResult)
            }
        }
    }
}
