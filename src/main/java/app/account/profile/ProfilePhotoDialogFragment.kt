/*
 * Base fragment for screens that let the user change a profile photo. A bottom sheet offers three
 * choices: delete, take a picture or pick an image. Camera and gallery results both go to one
 * handler, which updates the photo view model's URI and hasProfilePhoto. The camera path first
 * checks CAMERA permission and, if needed, requests it and continues only when it is granted. The
 * launchers are registered as property initialisers, so they exist before the fragment is created,
 * as registerForActivityResult requires.
 */
package app.account.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.databinding.DialogProfilePictureBinding
import app.lotto.extensions.setTrackedClickListener
import app.ui.bottomsheet.ExpandedBottomSheetDialog
import nl.delotto.lotto.R
import nl.jalsatra.android.user.account.BaseProfilePhotoViewModel
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel
import ui.base.BaseFragment

abstract class ProfilePhotoDialogFragment<B : ViewDataBinding> : BaseFragment<B>() {
    companion object {
        private const val requestCode = 0
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so these view models must only be read from one
     * thread, in practice the main thread.
     */
    private val verifyAgeViewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.viewModelFactory)[SettingsVerifyAgeViewModel::class.java]
    }

    private val profileViewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.viewModelFactory)[BaseProfilePhotoViewModel::class.java]
    }

    val verifyAgeViewModel: SettingsVerifyAgeViewModel
        get() = verifyAgeViewModelLazy.value

    /**
     * Subclasses may override any link in the chain profilePhotoViewModel → viewModel →
     * profileViewModel. Only the last link creates the fragment-scoped view model.
     */
    open val profilePhotoViewModel: BaseProfilePhotoViewModel
        get() = viewModel

    /** The screen's view model, which its photo dialog acts on and tracks with; the account screen supplies it. */
    open val viewModel: BaseProfilePhotoViewModel
        get() = profileViewModel

    /** The same view model under the name that the profile screen supplies it by. */
    open val profileViewModel: BaseProfilePhotoViewModel
        get() = profileViewModelLazy.value

    fun showProfilePhotoDialog(isPhotoAvailable: Boolean) {
        // With no attached context the call does nothing, so no dialog is shown.
        context?.let {
            val dialog = ExpandedBottomSheetDialog(it, R.style.BottomSheetDialogTheme)
            val binding = DialogProfilePictureBinding.inflate(LayoutInflater.from(it))
            dialog.setContentView(binding.root)
            dialog.show()
            binding.deleteGroup.apply {
                // When there is no photo, the delete row is hidden but its listener is still set.
                if (!isPhotoAvailable) visibility = View.GONE
                setTrackedClickListener({
                    dialog.dismiss()
                    // Delete clears both the remote URL and the local URI and marks that no photo
                    // is present.
                    profilePhotoViewModel.apply {
                        setProfilePhotoUrl(null)
                        setPhotoUri(null)
                        hasProfilePhoto.value = false
                    }
                }, viewModel)
            }
            binding.createGroup.setTrackedClickListener({
                dialog.dismiss()
                // If permission is already granted, the camera opens at once. Otherwise the
                // permission request's callback opens it.
                if (ContextCompat.checkSelfPermission(requireContext(),
                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    launchCamera()
                } else {
                    permissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }, viewModel)
            binding.selectGroup.setTrackedClickListener({
                dialog.dismiss()
                // Any image MIME type is accepted through a chooser, and the result arrives in
                // onActivityResultSuccess through galleryLauncher.
                Intent().apply {
                    type = "image/*"
                    action = Intent.ACTION_GET_CONTENT
                    galleryLauncher.launch(Intent.createChooser(this, getString(R.string.profile_picture_chooser_title)))
                }
            }, viewModel)
        }
    }

    fun launchCamera() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            // The temp URI is created and stored before launching, because the capture result may
            // not carry the URI back.
            val tempUri = profilePhotoViewModel.createTempUri(requireContext())
            cameraTempUri = tempUri
            putExtra(MediaStore.EXTRA_OUTPUT, tempUri)
            // Extras under several keys ask the camera app to use the front-facing camera.
            putExtra("android.intent.extras.CAMERA_FACING",
                android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT)
            putExtra("android.intent.extras.LENS_FACING_FRONT", 1)
            putExtra("android.intent.extra.USE_FRONT_CAMERA", true)
            putExtra("android.intent.extra.USE_FRONT_CAMERA", true)
        }.takeIf { it.resolveActivity(requireContext().packageManager) != null }?.let {
            // The intent is launched only if some activity resolves it. Otherwise nothing opens,
            // though cameraTempUri has already been replaced.
            cameraLauncher.launch(it)
        }
    }

    /**
     * Both launchers share one result handler, so camera and gallery results are handled
     * identically.
     */
    private val cameraLauncher = registerForActivityResult(StartActivityForResult(),
        ::onActivityResultSuccess)
    private val galleryLauncher = registerForActivityResult(StartActivityForResult(),
        ::onActivityResultSuccess)

    /** Output URI handed to the camera, used when the capture result carries no data. */
    private var cameraTempUri: Uri? = null
    private fun onActivityResultSuccess(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK changes state; a cancel leaves the current photo as it is. The URL is
            // cleared so that the new local URI takes its place.
            profilePhotoViewModel.hasProfilePhoto.value = true
            profilePhotoViewModel.apply {
                setProfilePhotoUrl(null)
                // A gallery pick returns its content URI in data. Without one, the last camera
                // temp URI is used.
                setPhotoUri(result.data?.data ?: cameraTempUri)
            }
        }
    }

    private val permissionLauncher =
        registerForActivityResult(RequestPermission()) { hasPermission ->
            if (hasPermission) {
                launchCamera()
            }
        }
}
